/*
 * Shows a title-less sheet pinned to the bottom of the screen, full width, over a transparent
 * background, and reports the tapped row to the listener the host set with setListener.
 * onCreateDialog removes the title bar. onCreateView binds one click handler for every row.
 * onStart restyles the dialog's window each time the dialog becomes visible.
 */
package com.lorridor.app.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.lorridor.app.databinding.DialogTakePictureLayoutBinding;

/**
 * Bottom sheet offering "take a photo" (type 1) or "choose from the album" (type 2); the choice
 * goes to the listener and the sheet closes. Cancel just closes it.
 */
public class TakePictureDialog extends DialogFragment {
    /**
     * 0 is kept for clicks on any other bound view, such as cancel, and selects nothing.
     */
    private static final int TYPE_CAMERA = 1, TYPE_ALBUM = 2;
    /**
     * May stay null; a selection is then dropped, but the sheet still closes.
     */
    private OnTakePictureListener listener;

    public interface OnTakePictureListener {
        void onSelect(int type);
    }

    public void setListener(OnTakePictureListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogTakePictureLayoutBinding binding = DialogTakePictureLayoutBinding.inflate(inflater, container, false);
        // One handler serves every clickable view the layout binds, and tells them apart by
        // comparing the clicked view with the binding's fields.
        binding.setListener(v -> {
            // Dismissed first, so the sheet closes for cancel too and when no listener is set.
            dismiss();
            int type = v == binding.tvTakePhoto ? TYPE_CAMERA : v == binding.tvAlbum ? TYPE_ALBUM : 0;
            if (type != 0 && listener != null) {
                listener.onSelect(type);
            }
        });
        // Applies the bound listener to the views now, before the root is returned.
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog exists by onStart, so its window can be restyled here; MATCH_PARENT width,
        // WRAP_CONTENT height and bottom gravity make it a full-width sheet at the screen's foot.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
