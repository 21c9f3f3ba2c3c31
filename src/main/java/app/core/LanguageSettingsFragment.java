/*
 * Screen for choosing the app language. onCreateView keeps the binding, and onViewCreated then
 * sets up the toolbar and a vertical list of three languages. Tapping a language other than the
 * current one stores it and shows a confirmation dialog. Its OK button opens a second alert, and
 * that alert's continue button triggers the change. The change writes the locale through
 * LocaleUtils, then restarts the app at StartActivity and finishes the current activity. The
 * chosen language passes through the alert callbacks only in the selectLanguageSetting field.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.StartActivity;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumComfyType;

import java.util.ArrayList;
import java.util.List;

public class LanguageSettingsFragment extends BaseFragment2 implements RecyclerRowClickListener, AppAlertDisplay {

    /**
     * Replaced on a row click only when the tapped language differs from the current one. It is
     * read once the continue alert is dismissed.
     */
    private AppLanguage selectLanguageSetting = AppLanguage.ENGLISH;
    private List<AppLanguage> enumLanguageSettingsList;
    private Context _context;
    private LanguageSettingsBinding languageSettingsBinding;

    public static LanguageSettingsFragment newInstance() {
        Bundle args = new Bundle();
        LanguageSettingsFragment fragment = new LanguageSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached here and cast to ToolbarActivity in initToolBar, so the host activity must be
        // one.
        _context = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because initToolBar and initBaseSettings both read it. Both therefore
        // depend on this running first.
        languageSettingsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_language_settings, container, false);
        return languageSettingsBinding.getRoot();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolBar();
        initBaseSettings();
    }

    @Override
    public void initBaseSettings() {

        enumLanguageSettingsList = new ArrayList<>();

        enumLanguageSettingsList.add(AppLanguage.ENGLISH);
        enumLanguageSettingsList.add(AppLanguage.FRENCH);
        enumLanguageSettingsList.add(AppLanguage.SPANISH);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        languageSettingsBinding.rcvListing.setLayoutManager(linearLayoutManager);

        // The adapter gets the current language code from LocaleUtils, and this fragment as the
        // row-click listener.
        LanguageAdapter languageAdapter = new LanguageAdapter(enumLanguageSettingsList, LocaleUtils.getLanguage(_context), this);
        languageSettingsBinding.rcvListing.setAdapter(languageAdapter);

    }

    @Override
    public void initToolBar() {
        ((ToolbarActivity) (_context)).setSupportActionBar(languageSettingsBinding.appBar.toolbar);
        languageSettingsBinding.appBar.txtToolBarTitle.setText(_context.getResources().getString(R.string.st_str_change_language));
        // Without an action bar the title text is still set, but the title and up-arrow flags are
        // skipped.
        if (((ToolbarActivity) (_context)).getSupportActionBar() == null)
            return;
        ((ToolbarActivity) (_context)).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((ToolbarActivity) (_context)).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void openNextFragmentScreen() {

    }

    @Override
    public <T> void onClickRcvRow(T type, int requestCode, EnumComfyType rowCode) {

        // Assumes the adapter always passes an AppLanguage. Any other type throws
        // ClassCastException here.
        AppLanguage language = (AppLanguage) type;

        // Compared case-insensitively with the active locale, so tapping the language already in
        // use shows no dialog and leaves the selection unchanged.
        if (language.getLanguage().equalsIgnoreCase(LocaleUtils.getLanguage(_context)))
            return;

        selectLanguageSetting = language;

        showConfirmationDialogWithTwoButton(_context, _context.getResources().getString(R.string.str_confirm), _context.getResources().getString(R.string.lang_str_confirm_msg), _context.getResources().getString(R.string.yes), _context.getResources().getString(R.string.no), EnumAppAlertAction.CONFIRM_MSG, this);

    }

    @Override
    public <T> void dismissWithOkButton(T t, EnumAppAlertAction type, String... args) {
        // The first dialog's OK only opens the second alert. The language changes only after
        // CONTINUE_PROCESS.
        if (type == EnumAppAlertAction.CONFIRM_MSG) {
            showAlertWithMsgUsingContinueBtn(_context.getResources().getString(R.string.str_important), _context.getResources().getString(R.string.st_str_change_lang_msg), _context.getResources().getString(R.string.str_ok), EnumAppAlertAction.CONTINUE_PROCESS, this);
        }
    }

    @Override
    public <T> void dismissWithContinueButton(T t, EnumAppAlertAction type, String... args) {
        if (type == EnumAppAlertAction.CONTINUE_PROCESS) {
            // Uses the language stored at click time, not anything carried in the dialog callback.
            changeLanguage(selectLanguageSetting.getLanguage());
        }
    }

    @Override
    public <T> void dismissWithCancelButton(T t, EnumAppAlertAction type, String... args) {

    }

    public void changeLanguage(String lang) {
        // A Handler built with no arguments posts to the calling thread's Looper. The update and
        // restart run 100 ms later.
        new Handler().postDelayed(() -> {
            LocaleUtils.updateLanguage(_context, lang);
            restartApp();
        }, 100);

    }

    private void restartApp() {
        // Starting StartActivity anew lets the stored language take effect across the app.
        Intent appIntent = new Intent(_context, StartActivity.class);
        startActivity(appIntent);
        // The fragment may already be detached, and then there is no activity to finish.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
