/*
 * Wraps an Android Dialog with a fixed two-button layout whose body, fields and validation change
 * with the EnumAppAlertAction given to the constructor. The constructor inflates the layout, then
 * initViews shows or hides the input fields for that action, setTitle and setSubtitle fill the
 * header, and initEvents wires both buttons. Callers then set labels and listeners with
 * setPositive and setNegative and call show, which hides the negative button unless setNegative
 * received a listener. On a positive press the entered text is checked for the current action: a
 * failed check writes a message into txtError and keeps the dialog open, and a passing one hands
 * the trimmed text to the positive listener. For some actions the typed name is compared with the
 * list given to setListOfNames.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;
import androidx.core.content.ContextCompat;

/**
 * Also acts as its own dismiss listener, so onDismiss can cancel the delayed error reset when the
 * dialog closes.
 */
public class AppAlertDialog implements DialogInterface.OnDismissListener {

    private static final String LOG_ERROR = "iOSDialog_ERROR";
    /**
     * Context from the constructor, used for strings and colours. The password actions also cast
     * it to AppBaseProvider to read the stored password hash.
     */
    private Context _context;
    private boolean isNewPassword = false;

    //View
    private TextView title_lbl, subtitle_lbl;
    /**
     * txtError is one error line shared by every action. Each failed check overwrites its text,
     * and most branches never hide it again.
     */
    private TextView dialogButtonOk, txtError;
    private TextView dialogButtonNo;
    /**
     * Only the fields that suit the action are made visible, and the click handler reads the
     * matching one. For example, USER_VERIFY_PWD reads edtCPwd, BLUETOOTH_PIN reads edtLPwd and
     * edtNPwd, and SEND_FEEDBACK_DIALOG reads edtFeedback.
     */
    private TextInputEditText edtLPwd, edtName, edtNPwd, edtCPwd, edtFeedback;
    private TextInputLayout inputLPwd, inputName, inputNPwd, inputCPwd,
            inputFeedback;
    /**
     * rltBody holds the input fields and is hidden for actions without input. lnrBtn holds the two
     * buttons and is hidden only for BUTTON_HIDE_TYPE.
     */
    private LinearLayout rltBody, lnrBtn;
    private View separator, viewEmpty, line;
    private ImageView imageView;

    private Dialog dialog;
    /**
     * When positiveListener is null, a positive press reports nothing. Most actions still run
     * their checks and can show errors, but CONNECT_WITH_WIFI and SCHEDULE_TITLE test for the
     * listener first.
     */
    private AppAlertClickListener positiveListener, negativeListener;

    /**
     * Prefilled text and hint for the input actions. When the default is non-blank, the cursor is
     * placed after it.
     */
    private String defaultEdtValue, defaultHintVal;

    /**
     * The handler is bound to the main looper, so the error-reset runnable always runs on the UI
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private EnumAddDeviceType enumAddDeviceType;
    /**
     * Names a new entry is compared against. When the list is null or empty, no name counts as
     * taken.
     */
    private List<String> devNameList;
    private EnumAppAlertAction enumAppAlertAction;

    /**
     * Matches an optional minus sign, digits, and an optional fraction. duplicateName applies it
     * to the one or two trailing characters, so "7" and "12" match while "y" and "a1" do not.
     */
    Pattern pattern = Pattern.compile("-?\\d+(\\.\\d+)?");

    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes the caller makes
     * are seen by the checks. It must be set before the positive press for the duplicate checks to
     * have anything to compare.
     */
    public void setListOfNames(List<String> list) {
        this.devNameList = list;
    }

    /**
     * Returns true when any entry equals the candidate, ignoring case. Only the candidate is
     * trimmed, so an entry " Lamp" does not match "Lamp". Returns false for a null or empty list.
     */
    private boolean checkDeviceNameExist(String devName) {
        if (devNameList == null) {
            return false;
        }
        if(devNameList.size()==0){
            return false;
        }
        for(String s:devNameList){
            if(s.equalsIgnoreCase(devName.trim())){
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the name unchanged when no entry matches it, ignoring case. On a match it bumps a
     * trailing number, or appends 1, and calls itself again until nothing matches. With
     * ["Cozy","Cozy1"] and "Cozy": "Cozy" matches, so it tries "Cozy1". That matches the second
     * entry, and its last character 1 becomes 2, giving "Cozy2", which is returned.
     */
    private String duplicateName(String deviceName){
        if(devNameList==null){
            return deviceName;
        }
        if(devNameList.size()==0){
            return deviceName;
        }
        for (String s:devNameList){
            // The loop returns at the first null or empty entry it meets. Entries after that one
            // are never compared.
            if(s==null || s.isEmpty()){
                return deviceName;
            } else if(s.toLowerCase(Locale.ROOT).equals(deviceName.toLowerCase(Locale.ROOT))){
                // By default only the last character is tested as a numeric suffix.
                String lastXChar = deviceName.substring(deviceName.length() - 1);

                // For names over eight characters, the last two characters become the suffix and
                // the name is cut to its first seven. For example, "Bedroom10" gives suffix "10"
                // and name "Bedroom". The next attempt is "Bedroo" plus 11, which is "Bedroo11".
                if(deviceName.length()>8){
                    lastXChar = deviceName.substring(deviceName.length() - 2);
                    deviceName = deviceName.substring(0, 7);
                }

                // A numeric suffix replaces the last character with the number plus one. For a
                // short name only one character is removed, so "Cozy9" becomes "Cozy" plus 10,
                // giving "Cozy10".
                if(pattern.matcher(lastXChar).matches()){
                    int num = Integer.parseInt(lastXChar);
                    return duplicateName(deviceName.substring(0, deviceName.length() - 1) + (num+1));
                } else{
                    // A non-numeric last character gets the digit 1 appended through string
                    // concatenation, so "Cozy" becomes "Cozy1".
                    return duplicateName(deviceName+1);
                }
            }
        }

        return deviceName;
    }

    /**
     * The order of steps matters. setContentView must come before initViews because findViewById
     * needs the inflated layout. setTitle runs after initViews, so the title decides viewEmpty's
     * final visibility even for actions where initViews hid it. cancelable controls whether the
     * dialog can be cancelled, for example with the back key.
     */
    public AppAlertDialog(Context ctx, String title, String message, EnumAppAlertAction appAlertAction,
                     boolean cancelable, String defaultVal, String defaultHintVal,
                     EnumAddDeviceType addDeviceType) {
        _context = ctx;
        dialog = new Dialog(ctx);
        // Registering this object lets onDismiss remove a pending error reset once the dialog
        // closes.
        dialog.setOnDismissListener(this);
        this.defaultEdtValue = defaultVal;
        this.enumAddDeviceType = addDeviceType;
        this.defaultHintVal = defaultHintVal;
        this.enumAppAlertAction = appAlertAction;
        dialog.setContentView(R.layout.ios_dialog_with_two_buttons);
        // getWindow can return null. The transparent background keeps the window's default frame
        // from drawing behind the layout.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        initViews();
        dialog.setCancelable(cancelable);
        // A null or blank title shows viewEmpty, and a real title hides it. This overrides any
        // viewEmpty change made in initViews.
        setTitle(title);
        setSubtitle(message);
        initEvents();
    }

    /**
     * Set only by setNegative when it receives a non-null listener. show reads it to decide
     * whether the negative button and separator appear.
     */
    private boolean negativeExist = false;

    /**
     * The positive handler picks its checks from enumAppAlertAction. A failed check writes
     * txtError and returns, leaving the dialog open with the listener uncalled. Nothing here
     * dismisses the dialog on success; the listener receives this instance and can call dismiss
     * itself.
     */
    private void initEvents() {
        dialogButtonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For the Wi-Fi password, the checks run only when a positive listener exists.
                // Empty input gives the wrong-password message. Fewer than eight characters gives
                // the length message formatted with "8". The error line is hidden only when both
                // checks pass.
                if (enumAppAlertAction == EnumAppAlertAction.CONNECT_WITH_WIFI) {
                    if (positiveListener != null) {
                        if (Objects.requireNonNull(edtLPwd.getText()).toString().isEmpty()) {
                            txtError.setVisibility(View.VISIBLE);
                            txtError.setText(_context.getResources().getString(R.string.dev_reg_str_wrong_pwd));
                            return;
                        } else if (edtLPwd.getText().toString().length() < 8) {
                            String warning1 = String.format(_context.getResources().getString(R.string.reg_str_length_password), "8");
                            txtError.setVisibility(View.VISIBLE);
                            txtError.setText(warning1);
                            return;
                        } else {
                            txtError.setVisibility(View.GONE);
                        }
                        positiveListener.onClick(AppAlertDialog.this, enumAppAlertAction, edtLPwd.getText().toString().trim());
                    }
                } else if (enumAppAlertAction == EnumAppAlertAction.LOCATION_ADDRESS_LABEL) {
                    if (edtName.getText().toString().trim().isEmpty()) {
                        txtError.setVisibility(View.VISIBLE);
                        txtError.setText(_context.getString(R.string.add_label_error_str));
                        return;
                    } else if (checkDeviceNameExist(edtName.getText().toString().trim())) {
                        txtError.setVisibility(View.VISIBLE);
                        txtError.setText(_context.getString(R.string.add_label_error_str_already_exist));
                        return;
                    }
                    if (positiveListener != null) {
                        // Turning off soft input on focus stops the keyboard from reopening if the
                        // field regains focus while the listener runs.
                        edtName.setShowSoftInputOnFocus(false);
                        positiveListener.onClick(AppAlertDialog.this, enumAppAlertAction, edtName.getText().toString().trim());
                    }
                } else if (enumAppAlertAction == EnumAppAlertAction.ASK_FOR_NAME) {
                    if (edtName.getText().toString().trim().isEmpty()) {
                        txtError.setVisibility(View.VISIBLE);
                        txtError.setText(_context.getString(R.string.dev_str_name_require));
                        return;
                    } else if (checkDeviceNameExist(edtName.getText().toString().trim())) {
                        txtError.setVisibility(View.VISIBLE);
                        txtError.setText(_context.getString(R.string.dev_str_name_already_exist));
                        return;
                    }
                    if (positiveListener != null) {
                        edtName.setShowSoftInputOnFocus(false);
                        positiveListener.onClick(AppAlertDialog.this, enumAppAlertAction, edtName.getText().toString().trim());
                    }
                }else if (enumAppAlertAction == EnumAppAlertAction.ASK_FOR_COMFORT_SETTING_NAME) {
                    if (edtName.getText().toString().trim().isEmpty()) {
                        txtError.setVisibility(View.VISIBLE);
                        txtError.setText(_context.getString(R.string.comfy_setting_hint));
                        // Only this branch uses the timed reset. The OK text turns grey, and after
                        // 1.5 seconds the message hides and the colour returns.
                        startErrorMsgHandler(txtError, dialogButtonOk);
                        return;
                    }
                    // The name is capped at 8 characters before it is made unique, and capped
                    // again if the suffix added here makes it longer. The trim removes any space
                    // the cut leaves at the end.
                    String uniqueName = edtName.getText().toString().trim();
                    if(uniqueName.length() > 8){
                        uniqueName = uniqueName.substring(0, 8).trim();
                    }
                    // For example, "Sofa" with "Sofa" in the list becomes "Sofa1". At five
                    // characters it passes the second cap unchanged.
                    uniqueName = duplicateName(uniqueName);
                    if(uniqueName.length() > 8){
                        uniqueName = uniqueName.substring(0, 8).trim();
                    }

                    if (positiveListener != null) {
                        edtName.setShowSoftInputOnFocus(false);
                        positiveListener.onClick(AppAlertDialog.this, enumAppAlertAction, uniqueName);
                    }
                } else if (enumAppAlertAction == EnumAppAlertAction.SCHEDULE_TITLE) {
                    if (positiveListener != null) {
                        CommonHelper.INSTANCE.hideKeyboard(_context, edtName);
                        positiveListener.onClick(AppAlertDialog.this, enumAppAlertAction, edtName.getText().toString().trim());
                    }
                } else if (enumAppAlertAction == EnumAppAlertAction.DEV_DEVICE_NAME) {
                    if (edtName.getText().toString().trim().isEmpty()) {
                        txtError.setVisibility(View.VISIBLE);
                        txtError.setText(_context.getString(R.string.dev_str_name_require));
                        return;
                    } else if (checkDeviceNameExist(edtName.getText().toString().trim())) {
                        txtError.setVisibility(View.VISIBLE);
                        txtError.setText(_context.getString(R.string.dev_str_name_already_exist));
                        return;
                    }
                    if (positiveListener != null) {
                        edtName.setShowSoftInputOnFocus(false);
                        positiveListener.onClick(AppAlertDialog.this, enumAppAlertAction, edtName.getText().toString().trim());
                    }
                } else if (enumAppAlertAction == EnumAppAlertAction.UPDATE_PHONE_NUMBER) {
                    if (edtName.getText().toString().trim().isEmpty()) {
                        txtError.setVisibility(View.VISIBLE);
                        txtError.setText(_context.getString(R.string.str_select_enter_contact));
                        return;
                    }
                    if (positiveListener != null) {
                        edtName.setShowSoftInputOnFocus(false);
                        positiveListener.onClick(AppAlertDialog.this, enumAppAlertAction, edtName.getText().toString().trim());
                    }
                } else if (enumAppAlertAction == EnumAppAlertAction.CHANGE_WI_FI_SCREEN) {
                    if (edtLPwd.getText().toString().trim().isEmpty()) {
                        txtError.setVisibility(View.VISIBLE);
                        txtError.setText(_context.getString(R.string.dev_reg_str_enter_pwd));
                        return;
                    }
                    if (positiveListener != null) {
                        edtLPwd.setShowSoftInputOnFocus(false);
                        positiveListener.onClick(AppAlertDialog.this, enumAppAlertAction, edtLPwd.getText().toString().trim());
                    }
                } else if (enumAppAlertAction == EnumAppAlertAction.USER_FIRST_NAME) {
                    if (edtName.getText().toString().trim().isEmpty()) {
                        txtError.setVisibility(View.VISIBLE);
                        txtError.setText(_context.getString(R.string.profile_str_fname_required));
                        return;
                    }
                    if (edtName.getText().toString().trim().length() < 2) {
                        txtError.setVisibility(View.VISIBLE);
                        txtError.setText(_context.getString(R.string.profile_str_fname_required));
                        return;
                    }
                    if (positiveListener != null) {
                        edtName.setShowSoftInputOnFocus(false);
                        positiveListener.onClick(AppAlertDialog.this, enumAppAlertAction, edtName.getText().toString().trim());
                    }
                } else if (enumAppAlertAction == EnumAppAlertAction.SEND_FEEDBACK_DIALOG) {
                    if (edtFeedback.getText().toString().trim().isEmpty()) {
                        txtError.setVisibility(View.VISIBLE);
                        txtError.setText(_context.getString(R.string.st_str_empty_title));
                        return;
                    }
                    if (positiveListener != null) {
                        edtFeedback.setShowSoftInputOnFocus(false);
                        positiveListener.onClick(AppAlertDialog.this, enumAppAlertAction, edtFeedback.getText().toString().trim());
                    }
                } else if (enumAppAlertAction == EnumAppAlertAction.BLUETOOTH_PIN) {
                    if (edtLPwd.getText().toString().trim().isEmpty()) {
                        txtError.setVisibility(View.VISIBLE);
                        txtError.setText(_context.getString(R.string.str_bluetooth_enter_error));
                        return;
                    } else if (edtLPwd.getText().toString().trim().length() != 6) {
                        txtError.setVisibility(View.VISIBLE);
                        txtError.setText(_context.getString(R.string.str_bluetooth_enter_length_error));
                        return;
                    } else if (edtNPwd.getText().toString().trim().isEmpty()) {
                        txtError.setVisibility(View.VISIBLE);
                        txtError.setText(_context.getString(R.string.str_bluetooth_enter_confirm_error));
                        return;
                    } else if (edtNPwd.getText().toString().trim().length() != 6) {
                        txtError.setVisibility(View.VISIBLE);
                        txtError.setText(_context.getString(R.string.str_bluetooth_enter_length_error));
                        return;
                    } else if (!edtLPwd.getText().toString().trim().equals(edtNPwd.getText().toString().trim())) {
                        txtError.setVisibility(View.VISIBLE);
                        txtError.setText(_context.getString(R.string.str_bluetooth_pin_not_match));
                        return;
                    } else if (!new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
                        txtError.setVisibility(View.VISIBLE);
                        txtError.setText(_context.getString(R.string.reg_no_internet_connection_ble));
                        return;
                    }
                    if (positiveListener != null) {
                        edtNPwd.setShowSoftInputOnFocus(false);
                        positiveListener.onClick(AppAlertDialog.this, enumAppAlertAction,
                                edtNPwd.getText().toString().trim());
                    }
                } else if (enumAppAlertAction == EnumAppAlertAction.USER_SECOND_NAME) {
                    if (edtName.getText().toString().trim().isEmpty()) {
                        txtError.setVisibility(View.VISIBLE);
                        txtError.setText(_context.getString(R.string.profile_str_lname_required));
                        return;
                    }
                    if (edtName.getText().toString().trim().length() < 2) {
                        txtError.setVisibility(View.VISIBLE);
                        txtError.setText(_context.getString(R.string.profile_str_lname_required));
                        return;
                    }
                    if (positiveListener != null) {
                        edtName.setShowSoftInputOnFocus(false);
                        positiveListener.onClick(AppAlertDialog.this, enumAppAlertAction, edtName.getText().toString().trim());
                    }
                } else if (enumAppAlertAction == EnumAppAlertAction.USER_UPDATE_EMAIL_ADDRESS) {
                    if (edtName.getText().toString().trim().isEmpty()) {
                        txtError.setVisibility(View.VISIBLE);
                        txtError.setText(_context.getString(R.string.profile_str_valid_email));
                        return;
                    }
                    if (edtName.getText().toString().trim().length() < 5 || !Patterns.EMAIL_ADDRESS.matcher(edtName.getText().toString().trim()).matches()) {
                        txtError.setVisibility(View.VISIBLE);
                        txtError.setText(_context.getString(R.string.profile_str_valid_not_email));
                        return;
                    }
                    if (positiveListener != null) {
                        edtName.setShowSoftInputOnFocus(false);
                        positiveListener.onClick(AppAlertDialog.this, enumAppAlertAction, edtName.getText().toString().trim());
                    }
                } else if (enumAppAlertAction == EnumAppAlertAction.USER_CHANGE_PWD) {
                    if (edtLPwd.getText().toString().trim().isEmpty()) {
                        txtError.setVisibility(View.VISIBLE);
                        txtError.setText(_context.getString(R.string.enter_currentpassword));
                        return;
                    }
                    if (edtLPwd.getText().toString().trim().length() < 5) {
                        txtError.setVisibility(View.VISIBLE);
                        txtError.setText(String.format(_context.getResources().getString(R.string.reg_str_length_password), "5"));
                        return;
                    }
                    // The typed current password is hashed with Sha256Utils and compared with the
                    // value from the preference helper. _context must implement AppBaseProvider,
                    // or the cast throws ClassCastException.
                    if (!Sha256Utils.convertToSHA256(edtLPwd.getText().toString().trim()).equals(((AppBaseProvider) _context)
                            .provideAppPreferenceHelper().getLocalPwd())) {
                        txtError.setVisibility(View.VISIBLE);
                        txtError.setText(_context.getString(R.string.profile_str_cur_mismatch));
                        return;
                    }
                    if (edtNPwd.getText().toString().trim().isEmpty()) {
                        txtError.setVisibility(View.VISIBLE);
                        txtError.setText(_context.getString(R.string.profile_str_pass_new_required));
                        return;
                    }
                    if (edtNPwd.getText().toString().trim().length() < 8) {
                        txtError.setVisibility(View.VISIBLE);
                        txtError.setText(_context.getString(R.string.profile_str_pass_new_required));
                        return;
                    }
                    if (edtCPwd.getText().toString().trim().isEmpty()) {
                        txtError.setVisibility(View.VISIBLE);
                        txtError.setText(_context.getString(R.string.profile_str_pass_confirm_required));
                        return;
                    }
                    if (edtCPwd.getText().toString().trim().length() < 8) {
                        txtError.setVisibility(View.VISIBLE);
                        txtError.setText(_context.getString(R.string.profile_str_pass_confirm_required));
                        return;
                    }
                    if (!edtNPwd.getText().toString().trim().equals(edtCPwd.getText().toString().trim())) {
                        txtError.setVisibility(View.VISIBLE);
                        txtError.setText(_context.getString(R.string.profile_str_new_pass_mismatch));
                        return;
                    }

                    if (positiveListener != null) {
                        edtCPwd.setShowSoftInputOnFocus(false);
                        positiveListener.onClick(AppAlertDialog.this, enumAppAlertAction,
                                edtLPwd.getText().toString().trim(),
                                edtNPwd.getText().toString().trim());
                    }
                } else if (enumAppAlertAction == EnumAppAlertAction.USER_VERIFY_PWD) {
                    if (Objects.requireNonNull(edtCPwd.getText()).toString().trim().isEmpty()) {
                        txtError.setVisibility(View.VISIBLE);
                        txtError.setText(String.format(_context.getResources()
                                .getString(R.string.dev_reg_str_plz_enter_pwd)));
                        return;
                    }
                    if (!Sha256Utils.convertToSHA256(edtCPwd.getText().toString().trim()).equals(((AppBaseProvider) _context)
                            .provideAppPreferenceHelper().getLocalPwd())) {
                        txtError.setVisibility(View.VISIBLE);
                        txtError.setText(_context.getString(R.string.profile_str_cur_mismatch));
                        return;
                    }
                    if (positiveListener != null) {
                        edtCPwd.setShowSoftInputOnFocus(false);
                        positiveListener.onClick(AppAlertDialog.this, enumAppAlertAction,
                                edtCPwd.getText().toString().trim());
                    }
                } else {
                    if (positiveListener != null) {
                        positiveListener.onClick(AppAlertDialog.this, enumAppAlertAction);
                    }
                }
            }
        });
        // The negative button runs no checks and does not dismiss the dialog itself. For
        // SCHEDULE_TITLE the keyboard is hidden before the listener is told.
        dialogButtonNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (enumAppAlertAction == EnumAppAlertAction.SCHEDULE_TITLE) {
                    CommonHelper.INSTANCE.hideKeyboard(_context, edtName);
                }
                if (negativeListener != null) {
                    negativeListener.onClick(AppAlertDialog.this, enumAppAlertAction);
                }
            }
        });
    }

    /**
     * Every view is looked up first, then visibility, hints and input rules are set for the
     * action. A view a branch leaves alone keeps the visibility the layout gives it. Actions
     * without a branch fall to the final else, which hides the input body.
     */
    private void initViews() {
        title_lbl = dialog.findViewById(R.id.title);

        edtLPwd = dialog.findViewById(R.id.edtLPwd);
        inputLPwd = dialog.findViewById(R.id.inputLPwd);
        edtName = dialog.findViewById(R.id.edtName);
        inputName = dialog.findViewById(R.id.inputName);

        edtNPwd = dialog.findViewById(R.id.edtNPwd);
        inputNPwd = dialog.findViewById(R.id.inputNPwd);

        edtCPwd = dialog.findViewById(R.id.edtCPwd);
        inputCPwd = dialog.findViewById(R.id.inputCPwd);

        edtFeedback = dialog.findViewById(R.id.edtFeedback);
        inputFeedback = dialog.findViewById(R.id.inputFeedback);

        imageView = dialog.findViewById(R.id.imgBluetooth);

        subtitle_lbl = dialog.findViewById(R.id.subtitle);
        dialogButtonOk = dialog.findViewById(R.id.dialogButtonOK);
        dialogButtonNo = dialog.findViewById(R.id.dialogButtonNO);

        separator = dialog.findViewById(R.id.separator);
        viewEmpty = dialog.findViewById(R.id.viewEmpty);
        rltBody = dialog.findViewById(R.id.rltBody);
        line = dialog.findViewById(R.id.line);
        lnrBtn = dialog.findViewById(R.id.lnrBtn);
        txtError = dialog.findViewById(R.id.txtError);

        // This branch only colours the negative button red; the body keeps its layout visibility.
        // The null check on _context guards getColor.
        if (enumAppAlertAction == EnumAppAlertAction.ACTION_CONTINUE_DEVICE_REGISTRATION) {
            if (_context != null) {
                dialogButtonNo.setTextColor(_context.getColor(R.color.red_active));
            }
        } else if (enumAppAlertAction == EnumAppAlertAction.CONNECT_WITH_WIFI) {
            inputLPwd.setVisibility(View.VISIBLE);
            rltBody.setVisibility(View.VISIBLE);
            inputName.setVisibility(View.GONE);
            if (defaultHintVal != null)
                edtLPwd.setHint(defaultHintVal);
        } else if (enumAppAlertAction == EnumAppAlertAction.BUTTON_HIDE_TYPE) {
            lnrBtn.setVisibility(View.GONE);
            rltBody.setVisibility(View.GONE);
            line.setVisibility(View.INVISIBLE);
        } else if (enumAppAlertAction == EnumAppAlertAction.BLUETOOTH_CONNECTION_FAILED ||
                enumAppAlertAction == EnumAppAlertAction.BLUETOOTH_SYNC_DATA_WITH_DEVICE ||
                enumAppAlertAction == EnumAppAlertAction.BLUETOOTH_SYNC_COMFY_WITH_BLE ||
                enumAppAlertAction == EnumAppAlertAction.BLUETOOTH_SYNC_RANGE_WITH_BLE ||
                enumAppAlertAction == EnumAppAlertAction.BLUETOOTH_SYNC_CALIBRATION_WITH_BLE) {
            if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
                imageView.setImageResource(R.drawable.ic_sr_error);
            }
            imageView.setVisibility(View.VISIBLE);

        } else if (enumAppAlertAction == EnumAppAlertAction.CHANGE_WI_FI_SCREEN) {
            inputLPwd.setVisibility(View.VISIBLE);
            rltBody.setVisibility(View.VISIBLE);
            inputName.setVisibility(View.GONE);
            // The hint is set on the TextInputLayout rather than the EditText, clearing the
            // floating label.
            inputLPwd.setHint("");
        } else if (enumAppAlertAction == EnumAppAlertAction.LOCATION_ADDRESS_LABEL) {
            inputLPwd.setVisibility(View.GONE);
            rltBody.setVisibility(View.VISIBLE);
            edtName.setText(defaultEdtValue);
            edtName.setHint(defaultHintVal);
            // The length filter caps typed or pasted text at 25 characters. The key listener
            // accepts only the listed characters. setRawInputType comes after it and changes the
            // keyboard type without removing the key listener.
            edtName.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(25)
            });

            edtName.setKeyListener(DigitsKeyListener.getInstance("0,1,2,3,4,5,6,7,8,9,_,-,abcdefghijklmnopqrstuvwxyz ABCDEFGHIJKLMNOPQRSTUVWXYZ,@,.,',"));
            edtName.setRawInputType(InputType.TYPE_TEXT_VARIATION_PERSON_NAME);

            // setSelection places the cursor after the prefilled text. It is skipped when the
            // default is null or blank, because there is nothing to move past.
            if (defaultEdtValue != null) {
                if (!defaultEdtValue.trim().isEmpty())
                    edtName.setSelection(defaultEdtValue.length());
            }
            inputName.setVisibility(View.VISIBLE);
            dialogButtonOk.setTextColor(ContextCompat.getColor(_context, R.color.btn_theme_color));
        } else if (enumAppAlertAction == EnumAppAlertAction.ASK_FOR_NAME) {
            inputLPwd.setVisibility(View.GONE);
            rltBody.setVisibility(View.VISIBLE);
            edtName.setText(defaultEdtValue);
            edtName.setHint(defaultHintVal);
            edtName.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(25)
            });
            edtName.setKeyListener(DigitsKeyListener.getInstance("0,1,2,3,4,5,6,7,8,9,_,-,abcdefghijklmnopqrstuvwxyz ABCDEFGHIJKLMNOPQRSTUVWXYZ,@,.,',"));
            edtName.setRawInputType(InputType.TYPE_TEXT_VARIATION_PERSON_NAME);

            if (defaultEdtValue != null) {
                if (!defaultEdtValue.trim().isEmpty())
                    edtName.setSelection(defaultEdtValue.length());
            }
            inputName.setVisibility(View.VISIBLE);
            dialogButtonOk.setTextColor(ContextCompat.getColor(_context, R.color.btn_theme_color));
        }else if (enumAppAlertAction == EnumAppAlertAction.ASK_FOR_COMFORT_SETTING_NAME) {
            inputLPwd.setVisibility(View.GONE);
            rltBody.setVisibility(View.VISIBLE);
            edtName.setText(defaultEdtValue);
            edtName.setHint(defaultHintVal);

            edtName.setKeyListener(DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyz ABCDEFGHIJKLMNOPQRSTUVWXYZ"));
            edtName.setRawInputType(InputType.TYPE_TEXT_VARIATION_PERSON_NAME);

            if (defaultEdtValue != null) {
                if (!defaultEdtValue.trim().isEmpty())
                    edtName.setSelection(defaultEdtValue.length());
            }
            inputName.setVisibility(View.VISIBLE);
            dialogButtonOk.setTextColor(ContextCompat.getColor(_context, R.color.btn_theme_color));
        }else if (enumAppAlertAction == EnumAppAlertAction.SCHEDULE_TITLE) {
            inputLPwd.setVisibility(View.GONE);
            rltBody.setVisibility(View.VISIBLE);
            edtName.setText(defaultEdtValue);
            edtName.setHint(defaultHintVal);

            if (defaultEdtValue != null) {
                if (!defaultEdtValue.trim().isEmpty())
                    edtName.setSelection(defaultEdtValue.length());
            }
            inputName.setVisibility(View.VISIBLE);
            dialogButtonOk.setTextColor(ContextCompat.getColor(_context, R.color.btn_theme_color));
        } else if (enumAppAlertAction == EnumAppAlertAction.DEV_DEVICE_NAME) {
            inputLPwd.setVisibility(View.GONE);
            rltBody.setVisibility(View.VISIBLE);
            edtName.setText(defaultEdtValue);
            edtName.setHint(defaultHintVal);
            edtName.setKeyListener(DigitsKeyListener.getInstance("0,1,2,3,4,5,6,7,8,9,_,-,abcdefghijklmnopqrstuvwxyz ABCDEFGHIJKLMNOPQRSTUVWXYZ,@,.,',"));
            edtName.setRawInputType(InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
            if (defaultEdtValue != null) {
                if (!defaultEdtValue.trim().isEmpty())
                    edtName.setSelection(defaultEdtValue.length());
            }

            inputName.setVisibility(View.VISIBLE);
            dialogButtonOk.setTextColor(ContextCompat.getColor(_context, R.color.btn_theme_color));
        } else if (enumAppAlertAction == EnumAppAlertAction.UPDATE_PHONE_NUMBER) {
            inputLPwd.setVisibility(View.GONE);
            edtName.setInputType(InputType.TYPE_CLASS_NUMBER);
            edtName.setText(defaultEdtValue);
            edtName.setHint(defaultHintVal);
            viewEmpty.setVisibility(View.GONE);
            if (defaultEdtValue != null) {
                if (!defaultEdtValue.trim().isEmpty())
                    edtName.setSelection(defaultEdtValue.length());
            }
            inputName.setVisibility(View.VISIBLE);
            rltBody.setVisibility(View.VISIBLE);
            dialogButtonOk.setTextColor(ContextCompat.getColor(_context, R.color.btn_theme_color));
        } else if (enumAppAlertAction == EnumAppAlertAction.USER_UPDATE_EMAIL_ADDRESS) {
            // The email input type selects an email keyboard; the format is checked on the
            // positive press.
            inputLPwd.setVisibility(View.GONE);
            edtName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            edtName.setText(defaultEdtValue);
            edtName.setHint(defaultHintVal);
            viewEmpty.setVisibility(View.GONE);
            if (defaultEdtValue != null) {
                if (!defaultEdtValue.trim().isEmpty())
                    edtName.setSelection(defaultEdtValue.length());
            }
            inputName.setVisibility(View.VISIBLE);
            rltBody.setVisibility(View.VISIBLE);
            dialogButtonOk.setTextColor(ContextCompat.getColor(_context, R.color.btn_theme_color));

        } else if (enumAppAlertAction == EnumAppAlertAction.USER_VERIFY_PWD) {
            inputName.setVisibility(View.GONE);
            inputCPwd.setVisibility(View.VISIBLE);
            inputNPwd.setVisibility(View.GONE);
            inputLPwd.setVisibility(View.GONE);
            edtLPwd.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            edtNPwd.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            edtCPwd.setImeOptions(EditorInfo.IME_ACTION_DONE);
            edtLPwd.setHint(_context.getString(R.string.dev_reg_str_pwd));
            edtNPwd.setHint(_context.getString(R.string.dev_reg_str_pwd));
            edtCPwd.setHint(_context.getString(R.string.dev_reg_str_pwd));
            viewEmpty.setVisibility(View.GONE);
            rltBody.setVisibility(View.VISIBLE);
            dialogButtonOk.setTextColor(ContextCompat.getColor(_context, R.color.btn_theme_color));
        } else if (enumAppAlertAction == EnumAppAlertAction.USER_CHANGE_PWD) {
            inputName.setVisibility(View.GONE);
            inputCPwd.setVisibility(View.VISIBLE);

            inputNPwd.setCounterMaxLength(64);
            inputCPwd.setCounterMaxLength(64);
            inputNPwd.setVisibility(View.VISIBLE);
            inputLPwd.setVisibility(View.VISIBLE);
            edtLPwd.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            edtNPwd.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            edtCPwd.setImeOptions(EditorInfo.IME_ACTION_DONE);
            edtLPwd.setHint(_context.getString(R.string.profile_str_cur_pass));
            edtNPwd.setHint(_context.getString(R.string.profile_str_new_pass));
            edtCPwd.setHint(_context.getString(R.string.profile_str_confirm_new_pass));
            viewEmpty.setVisibility(View.GONE);
            rltBody.setVisibility(View.VISIBLE);
            dialogButtonOk.setTextColor(ContextCompat.getColor(_context, R.color.btn_theme_color));

        } else if (enumAppAlertAction == EnumAppAlertAction.USER_FIRST_NAME) {
            inputName.setVisibility(View.VISIBLE);
            rltBody.setVisibility(View.VISIBLE);
            viewEmpty.setVisibility(View.GONE);
            edtName.setHint(defaultHintVal);
            // Text keyboard with each word capitalised.
            edtName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            edtName.setText(defaultEdtValue);
            if (defaultEdtValue != null) {
                if (!defaultEdtValue.trim().isEmpty())
                    edtName.setSelection(defaultEdtValue.length());
            }
            dialogButtonOk.setTextColor(ContextCompat.getColor(_context, R.color.btn_theme_color));
        } else if (enumAppAlertAction == EnumAppAlertAction.USER_SECOND_NAME) {
            inputName.setVisibility(View.VISIBLE);
            rltBody.setVisibility(View.VISIBLE);
            viewEmpty.setVisibility(View.GONE);
            edtName.setHint(defaultHintVal);
            edtName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            edtName.setText(defaultEdtValue);
            if (defaultEdtValue != null) {
                if (!defaultEdtValue.trim().isEmpty())
                    edtName.setSelection(defaultEdtValue.length());
            }
            dialogButtonOk.setTextColor(ContextCompat.getColor(_context, R.color.btn_theme_color));
        } else if (enumAppAlertAction == EnumAppAlertAction.SEND_FEEDBACK_DIALOG) {
            inputFeedback.setVisibility(View.VISIBLE);
            rltBody.setVisibility(View.VISIBLE);
            viewEmpty.setVisibility(View.GONE);
            dialogButtonOk.setTextColor(ContextCompat.getColor(_context, R.color.btn_theme_color));
        } else if (enumAppAlertAction == EnumAppAlertAction.BLUETOOTH_PIN) {
            inputLPwd.setVisibility(View.VISIBLE);
            rltBody.setVisibility(View.VISIBLE);
            viewEmpty.setVisibility(View.GONE);
            edtLPwd.setHint(_context.getString(R.string.str_bluetooth_new_pin));
            edtLPwd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            inputNPwd.setVisibility(View.VISIBLE);

            inputNPwd.setCounterMaxLength(6);
            inputLPwd.setCounterMaxLength(6);
            edtNPwd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            edtNPwd.setHint(_context.getString(R.string.str_bluetooth_confirm_pin));
            InputFilter[] FilterArray = new InputFilter[1];
            FilterArray[0] = new InputFilter.LengthFilter(6);
            edtNPwd.setFilters(FilterArray);
            edtLPwd.setFilters(FilterArray);
            dialogButtonOk.setTextColor(ContextCompat.getColor(_context, R.color.btn_theme_color));
        } else {
            rltBody.setVisibility(View.GONE);
        }
    }

    /**
     * Applies one typeface to the title, the subtitle and both buttons. A null typeface leaves
     * them unchanged.
     */
    private void setTypefaces(Typeface typeFace) {
        if (typeFace != null) {
            title_lbl.setTypeface(typeFace);
            subtitle_lbl.setTypeface(typeFace);
            dialogButtonOk.setTypeface(typeFace);
            dialogButtonNo.setTypeface(typeFace);
        }
    }

    /**
     * Without a negative listener, show hides the negative button and separator and resets the
     * positive text to the theme colour. That reset overrides any earlier setPositiveButtonColor.
     * Call setNegative before show so a two-button dialog keeps its negative button.
     */
    public void show() {
        if (!negativeExist) {
            dialogButtonNo.setVisibility(View.GONE);
            separator.setVisibility(View.GONE);
            dialogButtonOk.setTextColor(ContextCompat.getColor(_context, R.color.btn_theme_color));
        }
        dialog.show();
    }

    /**
     * Closes the dialog only when it is showing, so a repeated call does nothing.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Reports false when no dialog exists, instead of calling through a null reference.
     */
    public boolean isShowing() {
        if (dialog == null) {
            return false;
        }
        return dialog.isShowing();
    }

    /**
     * A visible error may still have the reset runnable pending. Removing it stops the runnable
     * from changing views after the dialog has closed.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (txtError.getVisibility() == View.VISIBLE) {
            handler.removeCallbacks(btnErrorRunnable);
        }
    }

    /**
     * A null listener is ignored entirely: the label is not set and show will hide the button.
     * Because this calls dismiss, using it on a showing dialog closes it.
     */
    public void setNegative(String negativeText, AppAlertClickListener listener) {
        if (listener != null) {
            this.negativeListener = listener;
            this.dismiss();
            negativeExist = true;
            this.setNegativeLabel(negativeText);
        }
    }

    private void setNegativeLabel(String negativeText) {
        dialogButtonNo.setText(negativeText);
    }

    /**
     * Unlike setNegative, this accepts a null listener and always sets the label. It also calls
     * dismiss, so it closes a dialog that is already showing.
     */
    public void setPositive(String positiveText, AppAlertClickListener listener) {
        this.positiveListener = listener;
        this.dismiss();
        this.setPositiveLabel(positiveText);
    }

    /**
     * Expects a resolved colour value, not a resource id. show overrides it when there is no
     * negative button.
     */
    public void setPositiveButtonColor(int color) {
        dialogButtonOk.setTextColor(color);
    }

    private void setPositiveLabel(String positiveText) {
        dialogButtonOk.setText(positiveText);
    }

    /**
     * Passing a null typeface with a style applies that style to the default typeface.
     */
    private void setBoldPositiveLabel(boolean isBold) {
        if (isBold) {
            dialogButtonOk.setTypeface(null, Typeface.BOLD);
        } else {
            dialogButtonOk.setTypeface(null, Typeface.NORMAL);
        }
    }

    /**
     * A null or blank subtitle hides the label. Other text is parsed as HTML in legacy mode, so
     * markup is rendered and a literal < or & must be escaped.
     */
    public void setSubtitle(String subtitle) {
        if (subtitle == null) {
            subtitle_lbl.setVisibility(View.GONE);
        } else {
            if (subtitle.trim().isEmpty()) {
                subtitle_lbl.setVisibility(View.GONE);
            } else {
                subtitle_lbl.setText(Html.fromHtml(subtitle, Html.FROM_HTML_MODE_LEGACY));
                subtitle_lbl.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Titles are plain text except for BLUETOOTH_ENABLE_STATUS, which parses HTML. viewEmpty takes
     * the title's place whenever the title is hidden.
     */
    public void setTitle(String text) {
        if (text == null) {
            title_lbl.setVisibility(View.GONE);
            viewEmpty.setVisibility(View.VISIBLE);
        } else {
            if (text.trim().isEmpty()) {
                title_lbl.setVisibility(View.GONE);
                viewEmpty.setVisibility(View.VISIBLE);
            } else {
                if (enumAppAlertAction == EnumAppAlertAction.BLUETOOTH_ENABLE_STATUS) {
                    title_lbl.setText(Html.fromHtml(text));
                } else {
                    title_lbl.setText(text);
                }
                title_lbl.setVisibility(View.VISIBLE);
                viewEmpty.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Greys the positive text and posts the reset 1500 ms later. Each call posts another runnable,
     * and onDismiss removes all pending ones when the dialog closes. The mTxtError argument is not
     * read; the runnable always acts on txtError.
     */
    private void startErrorMsgHandler(TextView mTxtError, TextView btnOk) {
        btnOk.setTextColor(ContextCompat.getColor(_context, R.color.heading_detail_color));
        handler.postDelayed(btnErrorRunnable, 1500);
    }

    /**
     * Hides the error line and restores the positive button's theme colour. It runs on the main
     * looper because of the handler it is posted to.
     */
    Runnable btnErrorRunnable = new Runnable() {
        @Override
        public void run() {
            txtError.setVisibility(View.GONE);
            dialogButtonOk.setTextColor(ContextCompat.getColor(_context, R.color.btn_theme_color));
        }
    };

    public void setNewPassword(boolean newPassword) {
        isNewPassword = newPassword;
    }
}
