/*
 * Sets up the app's main screen: it inflates the layout, makes sure storage access is granted
 * before building the page pager, and routes back presses through the pager, the side menu and an
 * exit dialog. The flow is onStarting, then showPermissionDialog, then initViewPager, which runs
 * straight away or only after the user grants permissions from a full-screen dialog. It also
 * receives the image picker's result and passes the first chosen image to the presenter for
 * upload. The public binding is shared with page presenters so they can switch pages.
 */
package com.galleto.movilab.mlabui.mlabmain;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.galleto.movilab.R;
import com.galleto.movilab.databinding.ActivityMainBinding;
import com.galleto.movilab.mlabdata.mlabadapter.MlabViewPagerAdapter;
import com.galleto.movilab.mlabdata.mlabbase.MlabBaseActivity;
import com.galleto.movilab.mlabui.mlabhome.MlabHomePresenter;
import com.nguyenhoanglam.imagepicker.model.Image;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MlabMainActivity extends MlabBaseActivity<MlabMainPresenter> {

    /**
     * Assigned once in onStarting. It is public because MLabMoviePresenter reaches into it to
     * change viewPager pages.
     */
    public ActivityMainBinding binding;
    private boolean isInterstitialLoaded;

    @Override
    protected ViewBinding getBinding() {
        // Inflates a new binding on every call, so the activity keeps only the one created in
        // onStarting. Calling this again would give a separate view tree that is not on screen.
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onStarting() {
        binding = (ActivityMainBinding) getBinding();
        setContentView(binding.getRoot());

        // The pager gets no adapter until showPermissionDialog reaches initViewPager, either
        // directly or after the user grants permissions.
        showPermissionDialog();
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void onDestroyed() {

    }

    private void showPermissionDialog() {
        // The dialog appears only when both storage permissions are missing. If either one is
        // already granted, the pager is built at once without asking.
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
            Dialog dialog = new Dialog(this, R.style.FullDialog);
            View v = getLayoutInflater().inflate(R.layout.dialog_permission, null);
            dialog.setContentView(v);

            Window window = dialog.getWindow();
            // Stretches the dialog window to the whole screen so the permission prompt covers the
            // activity.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.CENTER);

            View btAllow = v.findViewById(R.id.allow_button);
            btAllow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The runtime request covers write, read and internet together, and the
                    // listener below gets one granted or denied result for the set.
                    TedPermission.with(MlabMainActivity.this).setPermissionListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            dialog.dismiss();
                            initViewPager();
                        }

                        @Override
                        public void onPermissionDenied(List<String> deniedPermissions) {
                            dialog.dismiss();
                            // Refusing ends the activity, because the pager is never built on this
                            // path.
                            finish();
                        }
                    })
                    .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.INTERNET).check();
                }
            });


            // Not cancelable, so back presses and outside taps cannot skip the prompt; the allow
            // button is the only way forward.
            dialog.setCancelable(false);
            dialog.show();
        } else {
            initViewPager();
        }
    }

    private void initViewPager() {
        MlabViewPagerAdapter viewPagerAdapter = new MlabViewPagerAdapter(getSupportFragmentManager(), 0);
        binding.viewPager.setAdapter(viewPagerAdapter);
        binding.viewPager.setCurrentItem(0);
        // Keeps as many offscreen pages as the adapter has, so no page is torn down while swiping.
        // With a count of 4, all four stay attached.
        binding.viewPager.setOffscreenPageLimit(viewPagerAdapter.getCount());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Calls onResume on the fragment for the newly selected page, so it can refresh
                // each time it becomes current and not only on lifecycle resume.
                viewPagerAdapter.getItem(position).onResume();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back handling runs in a fixed order: first return to page 0, then close the side menu if
        // it is open, and only then offer to exit.
        if(binding.viewPager.getCurrentItem() != 0){
            binding.viewPager.setCurrentItem(0);
        } else if(MlabHomePresenter.slidingRootNav.isMenuOpened()){
            MlabHomePresenter.slidingRootNav.closeMenu(true);
        } else {
            ShowExitDialog();
        }
    }

    @Override
    protected MlabMainPresenter initPresenter() {
        return new MlabMainPresenter(this);
    }

    private void ShowExitDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View v = getLayoutInflater().inflate(R.layout.dialog_exit, null);
        builder.setView(v);
        // Unlike the permission dialog, this one can be dismissed with back or an outside tap,
        // which leaves the app open.
        builder.setCancelable(true);

        final AlertDialog alertDialog = builder.create();
        Button cancel = v.findViewById(R.id.cancel_button);
        Button close = v.findViewById(R.id.close_button);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                // Dismisses the dialog before finishing, so the dialog window is not left attached
                // to a finishing activity.
                finish();
            }
        });

        alertDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a successful result with data for request code 100 is handled. The path of the
        // first image in the ImagePickerImages extra is uploaded, and requireNonNull throws if
        // that extra is absent.
        if(requestCode == 100 && resultCode == Activity.RESULT_OK && data != null){
            ArrayList<Image> images = data.getParcelableArrayListExtra("ImagePickerImages");
            presenter.uploadProfile((Objects.requireNonNull(images)).get(0).getPath());
        }

        // super is called for every result, handled or not, so fragments and other handlers still
        // receive it.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
