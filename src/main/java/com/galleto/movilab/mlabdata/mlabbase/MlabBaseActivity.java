/*
 * Base activity that keeps its presenter in a view model from ViewModelProvider, so a recreated
 * activity reuses the same presenter instead of building a new one. onCreate runs the
 * beforeOnCreate and onStarting hooks, then fetches or creates the presenter, attaches it to the
 * activity lifecycle and calls onPresenterCreated only when the presenter was just built.
 * onDestroy runs onDestroyed, then detaches the presenter from the lifecycle.
 */
package com.galleto.movilab.mlabdata.mlabbase;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

public abstract class MlabBaseActivity<P extends MlabBasePresenter> extends AppCompatActivity {

    protected P presenter;
    boolean isPresenterCreated = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so subclass work that must come before the framework's own
        // setup goes here.
        beforeOnCreate();
        super.onCreate(savedInstanceState);

        onStarting();

        MlabBaseViewModel mViewModel = new ViewModelProvider(this).get(MlabBaseViewModel.class);

        // Only the first creation finds no stored presenter; after that the view model hands back
        // the one built then.
        if (mViewModel.getPresenter() == null){
            mViewModel.setPresenter(initPresenter());
            isPresenterCreated = true;
        }

        presenter = (P) mViewModel.getPresenter();
        presenter.attachLifecycle(this.getLifecycle());

        if (isPresenterCreated){
            presenter.onPresenterCreated();
        }
    }

    @Override
    protected void onDestroy() {
        onDestroyed();
        super.onDestroy();
        presenter.detachLifecycle(this.getLifecycle());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    protected void callFragment(int containerId, MlabBaseFragment mBaseFragment){
        getSupportFragmentManager().beginTransaction().replace(containerId, mBaseFragment, mBaseFragment.getClass().getName()).commit();
    }

    protected abstract P initPresenter();

    protected abstract void beforeOnCreate();

    protected abstract void onStarting();

    protected abstract void onDestroyed();

    protected abstract ViewBinding getBinding();
}
