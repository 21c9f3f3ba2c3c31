/*
 * Singleton that maps an integer group code to the drawable resource of the matching
 * EnumGroupItem, with codes 1 through 8 each selecting one room or building type.
 */
package app.core;

import com.brinono.smart.app.core.enums.EnumGroupItem;

public final class GroupDrawableMapper {
    public static final int $stable = 0;
    public static final GroupDrawableMapper INSTANCE = new GroupDrawableMapper();

    private GroupDrawableMapper() {
    }

    public final int getGroupDrawable(int groupItem) {
        switch (groupItem) {
            case 1:
                return EnumGroupItem.OFFICE.getResImg();
            case 2:
                return EnumGroupItem.BEDROOM.getResImg();
            case 3:
                return EnumGroupItem.LOUNGE.getResImg();
            case 4:
                return EnumGroupItem.KITCHEN.getResImg();
            case 5:
                return EnumGroupItem.APPARTMENT.getResImg();
            case 6:
                return EnumGroupItem.HOTEL.getResImg();
            case 7:
                return EnumGroupItem.SCHOOL.getResImg();
            case 8:
                return EnumGroupItem.WAREHOUSE.getResImg();
            // Every other code, such as 0, 9 or a negative value, falls back to the HOME drawable.
            default:
                return EnumGroupItem.HOME.getResImg();
        }
    }
}
