/*
 * MVP variant of the base activity: the presenter kept in a view model is tied to the lifecycle
 * and also given this activity as its view, so a subclass must implement the V type it declares.
 * onCreate runs beforeOnCreate, builds the presenter only when the view model holds none, attaches
 * lifecycle and view, and fires onPresenterCreated only for a newly built presenter before calling
 * onStarting. onDestroy undoes both attachments. The other helpers start activities, either at
 * once or after 500 ms, and swap fragments in a container, queuing one back stack pop per entry
 * before each add or replace.
 */
package com.galleto.movilab.mlabdata.mlabbase;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

public abstract class MlabBaseActivityMVP<V extends MlabMvpView, P extends MlabBasePresenterMVP<V>> extends AppCompatActivity
       implements MlabMvpView {

    protected P presenter;
    protected MlabBaseFragment mBaseCurrentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        beforeOnCreate();
        super.onCreate(savedInstanceState);

        MlabBaseViewModelMVP mViewModel = new ViewModelProvider(this).get(MlabBaseViewModelMVP.class);

        // Local flag, so each onCreate decides afresh; a recreated activity that finds a presenter
        // in the view model leaves it false and skips onPresenterCreated.
        boolean isPresenterCreated = false;

        if (mViewModel.getPresenter() == null){
            mViewModel.setPresenter(initPresenter());
            isPresenterCreated = true;
        }

        presenter = (P) mViewModel.getPresenter();
        presenter.attachLifecycle(this.getLifecycle());
        // The cast assumes this activity implements V; the view is attached before
        // onPresenterCreated, so the presenter already has its view when that runs.
        presenter.attachView((V) this);

        if (isPresenterCreated){
            presenter.onPresenterCreated();
        }
        // Runs once, after the presenter is attached, so the subclass's setup can use it.
        onStarting();
    }

    /**
     * Posts the start to a Handler on the calling thread's looper with a 500 ms delay, then starts
     * activityToSwitch with the compat options turned into a bundle; the caller returns before the
     * new activity starts.
     */
    protected static void runCurrentActivity(Activity activity, Class activityToSwitch, ActivityOptionsCompat optionsCompat){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity, activityToSwitch);
                activity.startActivity(intent, optionsCompat.toBundle());
            }
        }, 500);
    }

    /**
     * Same delayed start as the overload above, but takes platform ActivityOptions instead of the
     * compat class.
     */
    protected static void runCurrentActivity(Activity activity, Class activityToSwitch, ActivityOptions activityOptions){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity, activityToSwitch);
                activity.startActivity(intent, activityOptions.toBundle());
            }
        }, 500);
    }

    /**
     * Starts the target at once, with no delay and no transition options.
     */
    protected static void runCurrentActivity(Activity activity, Class activityToSwitch){
        Intent intent = new Intent(activity, activityToSwitch);
        activity.startActivity(intent);

    }

    @Override
    protected void onDestroy() {
        onDestroyed();
        super.onDestroy();
        // Detaching comes after the onDestroyed hook and super.onDestroy, so both still see the
        // presenter attached to the lifecycle and the view.
        presenter.detachLifecycle(this.getLifecycle());
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Replaces the container's contents with no animation and no back stack entry, tagging the
     * fragment by its class name so findFragmentByTag can locate it later.
     */
    protected void callFragment(int containerId, MlabBaseFragment fragmentToBack){
        getSupportFragmentManager().beginTransaction().replace(containerId, fragmentToBack, fragmentToBack.getClass().getName()).commit();
    }

    public void replaceFragment(int container, MlabBaseFragment fragment, String tag) {

        // Queues one pop per back stack entry, so the new fragment is not placed on top of earlier
        // entries.
        for (int i = 0; i < getSupportFragmentManager().getBackStackEntryCount(); i++) {
            getSupportFragmentManager().popBackStack();
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Fade-in for the entering fragment and fade-out for the leaving one, both taken from the
        // platform's own animation resources.
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        transaction.replace(container, fragment, tag);
        transaction.commit();
    }

    public void addFragment(int container, MlabBaseFragment fragment, String tag) {

        for (int i = 0; i < getSupportFragmentManager().getBackStackEntryCount(); i++) {
            getSupportFragmentManager().popBackStack();
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        // Hides, but keeps alive, the fragment at the list position equal to the current back
        // stack entry count; the manager's fragment list must hold an element at that index.
        transaction.hide(getSupportFragmentManager().getFragments().get(getSupportFragmentManager().getBackStackEntryCount()));
        transaction.add(container, fragment, tag);
        // Recording the transaction under the tag lets a back press undo it, removing the added
        // fragment and showing the hidden one again.
        transaction.addToBackStack(tag);
        transaction.commit();
    }

    public void addFragmentOnTop(int container, MlabBaseFragment fragment, String tag) {

        for (int i = 0; i < getSupportFragmentManager().getBackStackEntryCount(); i++) {
            getSupportFragmentManager().popBackStack();
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        // Unlike addFragment, nothing is hidden, so the fragment beneath stays visible under the
        // new one.
        transaction.add(container, fragment, tag);
        transaction.addToBackStack(tag);
        transaction.commit();
    }

    /**
     * Only stores the reference; getBaseCurrentFragment returns whatever was set last, or null if
     * nothing has been.
     */
    protected void setCurrentFragment(MlabBaseFragment mBaseFragment){
        mBaseCurrentFragment = mBaseFragment;
    }

    protected abstract P initPresenter();

    protected abstract void beforeOnCreate();

    protected abstract void onStarting();

    protected abstract void onDestroyed();

    protected MlabBaseFragment getBaseCurrentFragment(){
        return mBaseCurrentFragment;
    }

    protected abstract ViewBinding getBinding();
}
