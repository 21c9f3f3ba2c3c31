/*
 * Helpers for the add-device flow. One takes the last path segment of a URL. Another builds an
 * AddDeviceItem by copying an EnumAddDeviceType's images, tag line, type and identifier, with the
 * title resolved from string resources. The third shows a blocking info dialog whose single OK
 * button closes it.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.prettydialog.PrettyDialog;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;

public class AddDeviceUtils {
    public static String fetchNameFromUrl(String url) {
        String path = Uri.parse(url).getPath();
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public static AddDeviceItem getCieloDeviceModel(Context context, EnumAddDeviceType enumAddDeviceType) {
        AddDeviceItem addDeviceItem = new AddDeviceItem();
        addDeviceItem.setFirstImg(enumAddDeviceType.getFirstImg());
        addDeviceItem.setMainImg(enumAddDeviceType.getMainImg());
        // Compares device-type values, not enum constants, so any type sharing CIELO's device type
        // gets the generic title instead of its own resource.
        if (enumAddDeviceType.getDeviceType() == EnumAddDeviceType.CIELO.getDeviceType()) {
            addDeviceItem.setResTitle(context.getResources().getString(R.string.other_cielo_title));
        } else {
            addDeviceItem.setResTitle(context.getResources().getString(enumAddDeviceType.getResTitle()));
        }
        addDeviceItem.setTagLine(enumAddDeviceType.getTagLine());
        addDeviceItem.setThirdImg(enumAddDeviceType.getThirdImg());
        addDeviceItem.setDeviceType(enumAddDeviceType.getDeviceType());
        addDeviceItem.setSecondImg(enumAddDeviceType.getSecondImg());
        addDeviceItem.setIdentifier(enumAddDeviceType.getIdentifier());
        addDeviceItem.setEnumAddDeviceType(enumAddDeviceType);
        return addDeviceItem;
    }

    public static void showPrettyDialogMsg(final Context context, String message) {
        final PrettyDialog prettyDialog = new PrettyDialog(context);
        prettyDialog.setIcon(R.drawable.ic_info_blue);
        // Not cancelable, so back or an outside tap won't close it; only the OK button's dismiss
        // does.
        prettyDialog.setCancelable(false);
        prettyDialog.setMessage(message);
        prettyDialog.addButton(context.getResources().getString(R.string.str_ok), R.color.white, R.color.pdlg_color_blue, new ClickListener() {
            @Override
            public void onClick() {
                prettyDialog.dismiss();
            }
        });
        prettyDialog.show();
    }
}
