/*
 * Dialog that asks the user about rating and reports the answer to the host. The host context is
 * cast to OnRatingAskListener on attach, and it receives true from the yes button or false from
 * the no button. The never-ask-again preference is stored before each callback. Style and theme
 * are applied in onCreate, before the view is built.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;

public class RatingAskDialogFragment extends DialogFragment {
    private RatingAskDialogBinding binding;
    private OnRatingAskListener callbackRatingAsk;
    private int style = 1;
    private int theme = R.style.MyDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement OnRatingAskListener, so only
        // such hosts can show this dialog.
        callbackRatingAsk = (OnRatingAskListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style1 = style, theme1 = theme;
        setStyle(style1, theme1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_rating_ask, container, false);

        binding.btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener, the dialog just closes and writes no preference.
                if(callbackRatingAsk == null){
                    dismiss();
                    return;
                }
                // Yes always stores never-ask-again as true, whatever the checkbox shows.
                AppController.getInstance().mAppComponents.getAppPreferencesHelper().setNeverAskAgain(true);
                callbackRatingAsk.onRatingAskStatus(true);
                dismiss();
            }
        });

        binding.btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callbackRatingAsk == null) {
                    dismiss();
                    return;
                }else {
                    // No stores the checkbox state, so the prompt can return later when the
                    // checkbox is unchecked.
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().setNeverAskAgain(binding.chkRating.isChecked());
                    callbackRatingAsk.onRatingAskStatus(false);
                    dismiss();
                }
            }
        });

        return binding.getRoot();
    }

}
