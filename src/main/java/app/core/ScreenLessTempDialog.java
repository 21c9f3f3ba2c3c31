/*
 * Dialog fragment that lets the user step a temperature string up or down within an inclusive
 * min:max range and hands the chosen value to a TempAdjustListener when Done is pressed. Callers
 * set the value, unit and listener through setUpValues, and optionally a range through
 * setScreenLessRange, before the view is created, because onCreateView reads curTemp and runs
 * setUpLimit. onCreate applies the style and theme. onCreateView inflates the layout, shows the
 * value with a degree sign and registers this fragment as the click handler for its three
 * controls.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.brinono.app.cielohome.R;

public class ScreenLessTempDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Optional range in min:max form; when null, setUpLimit picks a default according to the unit.
     */
    String tempRange;
    private DialogScreenLessSetTempBinding binding;
    /**
     * 1 means Fahrenheit, and any other value selects the Celsius default range in setUpLimit.
     */
    private int isFahrenheit = 1;
    private int style = 1;
    private int theme = R.style.MyDialog;
    /**
     * The shown value kept as a bare number string, parsed and rewritten on each arrow click.
     */
    private String curTemp = "78";
    private TempAdjustListener callbackSetTemp;
    /**
     * Index 0 holds the minimum and index 1 the maximum, both 0 until setUpLimit runs in
     * onCreateView.
     */
    private int[] tempRangeLimit = new int[2];

    /**
     * Splits the range on ':' and parses both parts, so a range "60:85" gives limits 60 and 85.
     */
    private void setUpLimit() {
        String str = ":";
        String[] arrayStr;
        if (tempRange == null) {
            if (isFahrenheit == 1) {//for F
                arrayStr = AppUtils.splitConversion(AppUtils.RANGE_SCREEN_LESS_WITH_FAHRENHEIT, str);
            } else {//for C
                arrayStr = AppUtils.splitConversion(AppUtils.RANGE_SCREEN_LESS_WITH_CELSIUS, str);
            }
        } else {
            // A range supplied through setScreenLessRange takes precedence over the unit's default
            // range.
            arrayStr = AppUtils.splitConversion(tempRange, str);
        }
        tempRangeLimit[0] = AppUtils.convertStringToInt(arrayStr[0]);
        tempRangeLimit[1] = AppUtils.convertStringToInt(arrayStr[1]);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Done passes curTemp to the listener and does not dismiss the dialog here; it requires
        // setUpValues to have supplied the listener.
        if (id != R.id.btnDone) {
            if (id != R.id.imgDownArrow) {
                if (id == R.id.imgUpArrow) {
                    int temperature = AppUtils.convertStringToInt(curTemp);
                    // Stops at the maximum: with a limit of 85 and curTemp 84, one click gives 85
                    // and any further click changes nothing.
                    if (temperature < tempRangeLimit[1]) {
                        temperature++;
                        curTemp = AppUtils.convertIntToString(temperature);
                        binding.txtTempVal.setText(curTemp + getString(R.string.temp_sign_degree));
                    }
                }
            } else {
                int temperature = AppUtils.convertStringToInt(curTemp);
                // Stops at the minimum: with a limit of 60 and curTemp 61, one click gives 60 and
                // any further click changes nothing.
                if (temperature > tempRangeLimit[0]) {
                    temperature--;
                    curTemp = AppUtils.convertIntToString(temperature);
                    binding.txtTempVal.setText(curTemp + getString(R.string.temp_sign_degree));
                }
            }

        } else {
            callbackSetTemp.onSetTempAdjusted(curTemp);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies style 1 and the dialog theme while still in onCreate, before the dialog itself
        // is built.
        setStyle(style, theme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_screen_less_set_temp, container, false);

        // The degree sign is added only for display, and curTemp itself stays a bare number.
        binding.txtTempVal.setText(curTemp + getString(R.string.temp_sign_degree));


        binding.imgDownArrow.setOnClickListener(this);
        binding.imgUpArrow.setOnClickListener(this);

        binding.btnDone.setOnClickListener(this);

        // Limits are computed only here, so range or unit changes made after the view exists take
        // effect only when the view is recreated.
        setUpLimit();
        return binding.getRoot();
    }


    /**
     * Must run before the view is created for the value and unit to shape the initial display and
     * the limits.
     */
    public void setUpValues(int isFahrenheit, String curTemp, TempAdjustListener callback) {
        this.isFahrenheit = isFahrenheit;
        this.curTemp = curTemp;
        this.callbackSetTemp = callback;
    }

    /**
     * Passing null restores the unit default the next time setUpLimit runs.
     */
    public void setScreenLessRange(String updatedScreenLessTempRng) {
        this.tempRange = updatedScreenLessTempRng;
    }
}
