/*
 * Pairs each group kind with an int index and an icon id taken from DrawableIds2, read through
 * getIndex and getResImg.
 */
package com.brinono.smart.app.core.enums;

import app.core.DrawableIds2;

public enum EnumGroupItem {

    HOME(0, DrawableIds2.ic_svg_group_home),
    OFFICE(1, DrawableIds2.ic_svg_group_office),
    BEDROOM(2, DrawableIds2.ic_svg_group_badroom),
    LOUNGE(3, DrawableIds2.ic_svg_group_lounge),
    KITCHEN(4, DrawableIds2.ic_svg_group_kitchen),
    APPARTMENT(5, DrawableIds2.ic_svg_group_appartment),
    HOTEL(6, DrawableIds2.ic_svg_group_hotel),
    SCHOOL(7, DrawableIds2.ic_svg_group_school),
    WAREHOUSE(8, DrawableIds2.ic_svg_group_warehouse);


    /**
     * Indices run from 0 to 8 in declaration order, so getIndex() equals ordinal() for every
     * constant; inserting a constant mid-list breaks that match unless the indices are renumbered.
     */
    EnumGroupItem(int i, int resImg) {
        this.index = i;
        this.resImg = resImg;
    }

    private int index;
    private int resImg;

    public int getIndex() {
        return index;
    }

    public int getResImg() {
        return resImg;
    }
}
