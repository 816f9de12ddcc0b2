/*
 * Shows delete, restore and share actions for a FolderDetailsActivity in a modal bottom sheet,
 * calls the matching method on that activity and then closes. The single-file flag is kept in the
 * fragment arguments so it survives recreation, and it alone decides whether sharing works.
 */
package com.rentenia.torrentclient.ui.main.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.rentenia.torrentclient.R;
import com.rentenia.torrentclient.databinding.BottomSheetPersistentBinding;
import com.rentenia.torrentclient.ui.main.activities.FileVault.FolderDetailsActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomSheetModalFragment extends BottomSheetDialogFragment {

    private boolean isSingleFile;

    // The fragment manager uses this one to recreate the sheet; the flag comes from its arguments.
    public BottomSheetModalFragment(){
    }

    /**
     * Also writes the flag to the arguments, because the system recreates the sheet through the
     * empty constructor, which leaves the field false.
     */
    public BottomSheetModalFragment(boolean isSingleFile){
        this.isSingleFile=isSingleFile;
        Bundle arguments = new Bundle();
        arguments.putBoolean("isSingleFile", isSingleFile);
        setArguments(arguments);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        isSingleFile = requireArguments().getBoolean("isSingleFile");
        BottomSheetPersistentBinding bottomSheetPersistentBinding= DataBindingUtil.inflate(inflater,R.layout.bottom_sheet_persistent,container,false);

        // Disabling the label does not stop clicks on the llShare container, so the listener below
        // checks the flag again.
        bottomSheetPersistentBinding.tvShare.setEnabled(isSingleFile);
        // Each action casts the host, so the sheet must be shown from FolderDetailsActivity or a
        // tap throws ClassCastException.
        bottomSheetPersistentBinding.llDeleteFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((FolderDetailsActivity)getActivity()).deleteFiles();
                dismiss();
            }
        });

        bottomSheetPersistentBinding.llRestore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((FolderDetailsActivity)getActivity()).restoreFiles();
                dismiss();
            }
        });
        bottomSheetPersistentBinding.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the flag is false the tap does nothing and the sheet stays open.
                if(isSingleFile){
                    ((FolderDetailsActivity)getActivity()).shareFile();
                    dismiss();
                }

            }
        });

        return bottomSheetPersistentBinding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        FragmentActivity activity = getActivity();
        // Lets the host react to every close, whether it follows an action or any other way the
        // sheet is closed.
        if(activity instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener)activity).onDismiss(dialog);
        }
    }
}
