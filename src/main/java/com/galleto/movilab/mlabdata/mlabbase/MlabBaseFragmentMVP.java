/*
 * MVP variant of the base fragment: the presenter kept in the fragment-scoped view model is tied
 * to the lifecycle and also given this fragment as its view, so the fragment must implement the V
 * type it declares. onViewCreated builds the presenter only when the view model holds none,
 * attaches it, fires onPresenterCreated only for a new one, then calls onStarting. onDestroyView
 * and onDestroy both detach it and run onDestroyed. The fragment helpers use the host activity's
 * support fragment manager, not a child manager, and callFragment also records the fragment it
 * shows as current.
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

public abstract class MlabBaseFragmentMVP<V extends MlabMvpView, P extends MlabBasePresenterMVP<V>> extends Fragment implements MlabMvpView, View.OnClickListener {

    protected P presenter;
    private View rootView;
    /**
     * Sentinel meaning no menu; only a getMenuId value above -1 turns the options menu on and has
     * it inflated.
     */
    private int mDefaultValue = -1;
    protected MlabBaseFragment mBaseCurrentFragment;

    protected int getMenuId(){
        return mDefaultValue;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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

        // Local flag, so each new view decides afresh; when a presenter survives from an earlier
        // view it stays false and onPresenterCreated is skipped.
        boolean isPresenterCreated = false;

        MlabBaseViewModelMVP mViewModel = new ViewModelProvider(this).get(MlabBaseViewModelMVP.class);

        if (mViewModel.getPresenter() == null){
            mViewModel.setPresenter(initPresenter());
            isPresenterCreated = true;
        }

        presenter = (P) mViewModel.getPresenter();
        presenter.attachLifecycle(this.getLifecycle());
        // The view is attached before onPresenterCreated and onStarting, so the presenter already
        // has its view when these run.
        presenter.attachView((V) this);

        if (isPresenterCreated){
            presenter.onPresenterCreated();
        }

        onStarting();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        onDestroyed();
        // Detaches the view together with the lifecycle when only the view is destroyed; the next
        // onViewCreated attaches both again.
        if (presenter != null){
            presenter.detachLifecycle(getLifecycle());
            presenter.detachView();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Runs also after onDestroyView has already detached, so the presenter's detach methods
        // are called a second time here.
        if (presenter != null){
            presenter.detachLifecycle(getLifecycle());
            presenter.detachView();
        }
        onDestroyed();
    }

    public void replaceFragment(int container, MlabBaseFragment fragment) {
        // Works on the host activity's manager, so the container is looked up among the activity's
        // views; requireActivity throws if the fragment is not attached.
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        transaction.replace(container, fragment);
        transaction.commit();
    }

    public void addFragment(int container, MlabBaseFragment fragment, String tag) {

        for (int i = 0; i < requireActivity().getSupportFragmentManager().getBackStackEntryCount(); i++) {
            requireActivity().getSupportFragmentManager().popBackStack();
        }

        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        // Hides the fragment at the list position equal to the back stack entry count, so the list
        // must hold an element at that index; unlike the activity version, no animations are set.
        transaction.hide(requireActivity().getSupportFragmentManager().getFragments().get(requireActivity().getSupportFragmentManager().getBackStackEntryCount()));
        transaction.add(container, fragment, tag);
        transaction.addToBackStack(tag);
        transaction.commit();
    }

    protected void callFragment(int containerId, MlabBaseFragment currentFragment){
        // Tagged by class name and then recorded so getBaseCurrentFragment returns it; commit is
        // asynchronous, so the record is set before the fragment is actually attached.
        requireActivity().getSupportFragmentManager().beginTransaction().replace(containerId, currentFragment, currentFragment.getClass().getName()).commit();
        setCurrentFragment(currentFragment);
    }

    protected void setCurrentFragment(MlabBaseFragment mBaseFragment){
        mBaseCurrentFragment = mBaseFragment;
    }

    protected abstract P initPresenter();

    protected abstract void onStarting();

    protected abstract View getBinding(LayoutInflater inflater, ViewGroup container);

    protected abstract int getLayoutId();

    protected abstract void onDestroyed();

    protected MlabBaseFragment getBaseCurrentFragment(){
        return mBaseCurrentFragment;
    }


    @Override
    public void onClick(View view) {

    }
}
