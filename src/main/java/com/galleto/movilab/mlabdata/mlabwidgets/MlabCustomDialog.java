/*
 * Wraps a Dialog around the view-bound custom_dialog layout. Each setter writes straight into a
 * bound view, so setters work whether or not the dialog is already showing.
 */
package com.galleto.movilab.mlabdata.mlabwidgets;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.galleto.movilab.databinding.CustomDialogBinding;

/**
 * A dialog on custom_dialog with a title, a message and two text buttons.
 */
public class MlabCustomDialog extends Dialog {

    private final CustomDialogBinding binding;

    public MlabCustomDialog(Activity activity) {
        super(activity);
        // The binding is inflated with the activity's inflater, so the layout gets the activity's
        // theme. The binding is kept in a field for the setters.
        binding = CustomDialogBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public void setTitle(String title) {
        binding.dialogTitle.setText(title);
    }

    public void setMessage(String message) {
        binding.dialogMessage.setText(message);
    }

    /**
     * The listener replaces any earlier one and does not dismiss the dialog by itself, so it must
     * call dismiss if the dialog should close.
     */
    public void setPositveButton(String label, View.OnClickListener listener) {
        binding.buttonYes.setText(label);
        binding.buttonYes.setOnClickListener(listener);
    }

    public void setNegativeButton(String label, View.OnClickListener listener) {
        binding.buttonNo.setText(label);
        binding.buttonNo.setOnClickListener(listener);
    }
}
