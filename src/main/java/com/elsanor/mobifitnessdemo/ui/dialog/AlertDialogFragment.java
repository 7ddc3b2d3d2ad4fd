/*
 * Shows a message dialog with one OK button whose click reports to the host activity; the builder
 * stores the message in the fragment's arguments.
 */
package com.elsanor.mobifitnessdemo.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class AlertDialogFragment extends DialogFragment {
    public interface AlertDialogListener {
        void onPositiveButtonClicked(int requestCode, Bundle arguments);
        void onNegativeButtonClicked(int requestCode, Bundle arguments);
    }

    @Override
    public Dialog onCreateDialog(Bundle state) {
        // OK calls onPositiveButtonClicked with request code 0 and the arguments; the host
        // activity must implement AlertDialogListener, or the cast throws ClassCastException.
        return new AlertDialog.Builder(getActivity())
                .setMessage(getArguments().getString("message"))
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        ((AlertDialogListener) getActivity()).onPositiveButtonClicked(0, getArguments()))
                .create();
    }

    public static class AlertDialogBuilder {
        private final AlertDialogFragment fragment = new AlertDialogFragment();

        public AlertDialogBuilder(Context context) {
            // The arguments are set up front so that setMessage and onCreateDialog find a Bundle,
            // and they survive fragment recreation.
            fragment.setArguments(new Bundle());
        }

        public AlertDialogBuilder setMessage(String message) {
            fragment.getArguments().putString("message", message);
            return this;
        }

        public AlertDialogFragment build() {
            return fragment;
        }
    }
}
