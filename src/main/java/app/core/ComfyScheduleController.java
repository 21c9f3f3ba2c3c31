/*
 * Base for schedule bottom sheets that keeps shared view state and builds the power part of a
 * request. Subclasses supply the limit UI updates, range bar changes, request creation, mode
 * handling and action-string generation through the abstract methods. getPWRRequest scans an
 * action string for the power marker and turns the number of hits into paired on and off flags.
 */
package app.core;

import android.text.TextUtils;

import com.brinono.smart.app.core.enums.EnumComfyType;

import java.util.ArrayList;
import java.util.List;

public abstract class ComfyScheduleController extends BaseComfyBottomSheet {
    /**
     * For example, with extraParam 1 and actionString "PXP" there are two hits, so the key is
     * "1,1", the value is "0,0" and the result is "1,1,0,0". No hit, or a zero extraParam, keeps
     * "0,0".
     */
    protected String getPWRRequest(String actionString, int extraParam) {
        int len =  actionString.length();
        String pwr = "0,0"; //on off
        if(extraParam != 0) {
            List<String> searchArrList = new ArrayList<>();
            for(int i = 0; i < len; i++) {
                char chatAt = actionString.charAt(i);
                // Only the first character of ONOFF_REQ is compared.
                if(chatAt == ONOFF_REQ.charAt(0)) {
                    searchArrList.add("1");
                }
            }
            if(searchArrList.size() > 0) {
                char currActionPwr = '1';
                String pwrSearchKey = TextUtils.join(",", searchArrList);
                String pwrSearchValue = pwrSearchKey.replaceAll(String.valueOf(currActionPwr), "0");
                pwr = pwrSearchKey + "," + pwrSearchValue;
            }
        }
        return pwr;
    }

    @Override
    public abstract void setUpTempDefaultValues(boolean isRange);

    protected abstract void updateUpperLimitUI();

    protected abstract void updateLowerLimitUI();

    protected abstract void updateRangeBar(String type, String action, boolean isUpperAction);

    protected abstract void createRequest();

    protected abstract void setUpValues(boolean overAll);

    protected abstract void initialStartUpValues();

    @Override
    public abstract void onBottomSheetModeClickVal(int pos, EnumComfyType comfyType);

    protected abstract void saveComfyMode();

    protected abstract void generateUpperActionString();

    protected abstract void generateLowerActionString();

    public List<String> swingList = new ArrayList<>();

    public final int hrsDifference = 120;

    protected static final String ONOFF_REQ = "P";

    public int[] upperUiVisibility = new int[3];
    public int[] lowerUiVisibility = new int[3];
}
