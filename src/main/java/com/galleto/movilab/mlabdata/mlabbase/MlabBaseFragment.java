/*
 * Base fragment that holds its presenter in a view model scoped to the fragment, so the presenter
 * outlives a destroyed view and is reused by the next one. The subclass supplies the view through
 * getBinding, the presenter through initPresenter and, optionally, a menu through getMenuId.
 * onViewCreated fetches or builds the presenter, attaches it to the lifecycle and calls
 * onStarting. onResumed runs on the first resume after each view creation, and onDestroyView and
 * onDestroy both detach the presenter and run onDestroyed.
 */
package com.galleto.movilab.mlabdata.mlabbase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

public abstract class MlabBaseFragment<P extends MlabBasePresenter> extends Fragment implements View.OnClickListener {

    protected P presenter;

    private View rootView;
    private boolean isLoaded;
    /**
     * Sentinel meaning no menu; getMenuId returns it unless a subclass overrides it.
     */
    private int mDefaultValue = -1;
    private MlabBaseViewModel<P> baseViewModel;
    boolean isPresenterCreated = false;

    protected int getMenuId(){
        return mDefaultValue;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any id above -1 turns the options menu on; with the default -1 it stays off, and
        // onCreateOptionsMenu inflates nothing.
        if (getMenuId() > mDefaultValue) {
            setHasOptionsMenu(true);

        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (getMenuId() > mDefaultValue) {
            inflater.inflate(getMenuId(), menu);
            super.onCreateOptionsMenu(menu, inflater);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return getBinding(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment through ViewModelProvider(this), so each fragment instance keeps
        // its own presenter across view recreation.
        baseViewModel = new ViewModelProvider(this).get(MlabBaseViewModel.class);

        if (baseViewModel.getPresenter() == null){
            baseViewModel.setPresenter(initPresenter());
            isPresenterCreated = true;
        }

        presenter = baseViewModel.getPresenter();
        presenter.attachLifecycle(this.getLifecycle());

        if (isPresenterCreated){
            presenter.onPresenterCreated();
        }

        onStarting();
    }

    /**
     * True only while the view whose creation built the presenter lives; reset in onDestroyView.
     */
    protected boolean isPresentered(){
        return isPresenterCreated;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // onDestroyed runs here and again in onDestroy, so subclass cleanup must cope with running
        // twice when both the view and the fragment are destroyed.
        onDestroyed();
        isLoaded = false;
        // Reset so a new view on the kept presenter does not run onPresenterCreated again.
        isPresenterCreated = false;
        if (presenter != null){
            presenter.detachLifecycle(getLifecycle());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        isLoaded = false;
        if (presenter != null){
            presenter.detachLifecycle(getLifecycle());
        }
        onDestroyed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag makes onResumed run once per view: for resume, pause, resume it runs only on
        // the first resume, and after onDestroyView clears the flag the next resume runs it again.
        if (!isLoaded){
            onResumed();
            isLoaded = true;
        }
    }

    protected abstract P initPresenter();

    protected abstract View getBinding(LayoutInflater inflater, ViewGroup container);

    protected abstract int getLayoutId();
    protected abstract void onStarting();
    protected abstract void onResumed();
    protected abstract void onDestroyed();

    @Override
    public void onClick(View v) {

    }

    public void replaceFragment(int container, MlabBaseFragment fragment) {
        // requireFragmentManager throws IllegalStateException when the fragment is not attached to
        // a manager.
        FragmentTransaction transaction = requireFragmentManager().beginTransaction();
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        transaction.replace(container, fragment);
        transaction.commit();
    }
}
