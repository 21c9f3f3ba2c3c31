/*
 * Holds the fixed thermostat vocabulary the app maps server codes onto: equipment types with their
 * wiring rules and allowed modes and fan choices, run status, modes, fan settings, comfort
 * presets, hold settings and temperature units. Each enum constant pairs a numeric code with
 * display text or resource ids from ColorResources2, DrawableIds and StringResourceIds. Static
 * lookup methods turn integer codes, or network response objects, into these constants, and each
 * lookup that takes an int code returns a default or invalid constant for codes it does not list
 * instead of throwing. EquipmentTypes drives setup: getEquipmentTypeViaId picks a type, and that
 * type's getModesList, getFanOptionList and getWireCombination decide what the user may choose.
 */
package com.brinono.smart.app.core.enums.thermostat;

import app.core.ColorResources2;
import app.core.DrawableIds;
import app.core.StringResourceIds;

import com.brinono.smart.app.core.enums.accessory.AccessoryTypeEnum;
import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings;
import com.brinono.smart.app.core.network.response.ResThermostatEquipmentSettings;
import com.brinono.smart.app.core.network.response.ResThermostatPreferenceSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Acts only as a namespace: it declares no instance fields, and every member is a nested type or a
 * static method, so nothing here needs an instance.
 */
public final class ThermostatBaseSettings {
    /**
     * Each constant describes one equipment setup by a numeric id, a label, the wiring it needs
     * and comma-separated text for modes, fan options and fan controls. getEquipmentTypeViaId and
     * getModesList both switch on the literal id values, so renumbering a constant here changes
     * which branch those methods take for it.
     */
    public enum EquipmentTypes implements IEquipmentTypes{
        // id, name, wire combination, modes, fan options, fan controls
        DEFAULT_EQUIPMENT (0,"default equipment",new WireCombination("OB,G", "Y1,Y1:Y2","W1:W2"),"N/A","N/A","N/A"),
        /**
         * The three WireCombination strings fill, in order, compulsoryConnected,
         * atLeastOneCombinationCompulsory and compulsoryDisconnected; an empty string, as in the
         * conventional-heat row, leaves that slot empty.
         */
        EQUIPMENT_HEAT_PUMP (1,"Heat pump only",new WireCombination("OB,G", "Y1,Y1:Y2","W1:W2"),"Cool,Heat,Auto,Off","Auto, On, Custom","1"),
        /**
         * fanControls is "0,1,2" here and "1" elsewhere; getFanControls hands the text back
         * unchanged and nothing in this class splits or parses it.
         */
        EQUIPMENT_CONVENTIONAL_HEAT (2,"Conventional Heat Only",new WireCombination("","W1,W1:W2", "OB:Y1:Y2"),"Heat,Off","Auto, On, Custom","0,1,2"),
        EQUIPMENT_CONVENTIONAL_COOL(3,"Conventional Cool Only", new WireCombination("G", "Y1,Y1:Y2","OB,W1:W2"),"Cool,Off","Auto, On, Custom","1"),
        EQUIPMENT_HEAT_AND_AUXILIARY(4,"Heat Pump and Auxiliary Heat", new WireCombination("OB,G", "Y1,Y1:Y2,W1,W1:W2",""),"Cool,Heat,Auto,Aux,Off","Auto, On, Custom","1"),
        EQUIPMENT_CONVENTIONAL_HEAT_AND_COOL(5,"Conventional Heat and Cool", new WireCombination("G", "Y1,Y1:Y2,W1,W1:W2","OB"),"Cool,Heat,Auto,Aux,Off","Auto, On, Custom","1");



        /**
         * Set only by the constructor; EquipmentTypes has no setters, so these values stay as
         * declared for the life of the app.
         */
        private int id;
        private String name;
        private WireCombination wireCombination;
        private String modes;
        private String fanOptions;
        private String fanControls;

        EquipmentTypes(int id, String name, WireCombination wireCombination, String modes, String fanOptions, String fanControls){
            this.id = id;
            this.name = name;
            this.wireCombination = wireCombination;
            this.modes = modes;
            this.fanOptions = fanOptions;
            this.fanControls = fanControls;
        }

        @Override
        public List<FanControl> getFanControlList(){
            List<FanControl> modesList = new ArrayList<>();
            return  modesList;
        }

        @Override
        public String getFanControls() {
            return fanControls;
        }

        /**
         * Builds a new list on every call, so callers may reorder or trim it without touching
         * other callers. The result depends only on isThermostat, not on the equipment constant: a
         * thermostat gets Auto, Timer, On with no Custom, any other caller gets Auto, On, Custom,
         * Timer, and list order is the order of the add calls.
         */
        @Override
        public List<Fan> getFanOptionList(boolean isThermostat) {

            List<Fan> fanOptionsList = new ArrayList<>();

            if (isThermostat) {
                fanOptionsList.add(Fan.FAN_AUTO);
                fanOptionsList.add(Fan.FAN_TIMER);
                fanOptionsList.add(Fan.FAN_ON);
            } else {
                fanOptionsList.add(Fan.FAN_AUTO);
                fanOptionsList.add(Fan.FAN_ON);
                fanOptionsList.add(Fan.FAN_CUSTOM);
                fanOptionsList.add(Fan.FAN_TIMER);
            }

            return fanOptionsList;

        }

        @Override
        public String getFanOptions() {
            return fanOptions;
        }

        /**
         * Always starts with Auto then On and never includes Timer. Custom is appended only when
         * isFanControlTypeActive is false; for example false gives [FAN_AUTO, FAN_ON, FAN_CUSTOM]
         * and true gives [FAN_AUTO, FAN_ON].
         */
        @Override
        public List<Fan> getFanWithoutTimerAndCustom(boolean isFanControlTypeActive) {
            List<Fan> fanOptionsList = new ArrayList<>();
            fanOptionsList.add(Fan.FAN_AUTO);
            fanOptionsList.add(Fan.FAN_ON);

            // Withholding Custom when the fan-control type is active lines up with
            // getFanById(code, true) and getFanControlStringValueById, which both fold code 2 into
            // Auto in that case.
            if(!isFanControlTypeActive){
                fanOptionsList.add(Fan.FAN_CUSTOM);
            }
            return fanOptionsList;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getModes() {
            return modes;
        }

        /**
         * Picks the modes by numeric id rather than by parsing the modes text, and returns a new
         * list each call. Ids 1 and 5 give heat, cool, auto, off; 2 gives heat, off; 3 gives cool,
         * off; 4 gives heat, cool, auto, aux, off. Id 0 (DEFAULT_EQUIPMENT) hits the default
         * branch and yields an empty list, so a screen built from it offers no modes.
         */
        @Override
        public List<Modes> getModesList() {

            List<Modes> modesList = new ArrayList<>();

            switch (id) {
                case 1:
                case 5:
                    modesList.add(Modes.MODE_HEAT);
                    modesList.add(Modes.MODE_COOL);
                    modesList.add(Modes.MODE_AUTO);
                    modesList.add(Modes.MODE_OFF);
                    break;

                case 2:
                    modesList.add(Modes.MODE_HEAT);
                    modesList.add(Modes.MODE_OFF);
                    break;

                case 3:
                    modesList.add(Modes.MODE_COOL);
                    modesList.add(Modes.MODE_OFF);
                    break;

                case 4:
                    modesList.add(Modes.MODE_HEAT);
                    modesList.add(Modes.MODE_COOL);
                    modesList.add(Modes.MODE_AUTO);
                    modesList.add(Modes.MODE_AUX);
                    modesList.add(Modes.MODE_OFF);
                    break;

                default:
                    break;
            }

            return modesList;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public WireCombination getWireCombination() {
            return wireCombination;
        }

    }

    /**
     * Maps what the equipment is doing right now to the resources used to paint the thermostat
     * screen; every int field holds a resource id, not a raw color. Declaration order differs from
     * id order (INVALID is -1 and first, COOL 2 comes before HEAT 1), so ordinal() cannot stand in
     * for getId(). Ids 3 to 5 are produced only by getEquipmentStatusNew.
     */
    public enum EquipmentStatus {
        /**
         * INVALID borrows the cooling label and the auto-cool icon but keeps the grey, off-state
         * colors of IDLE.
         */
        EQUIPMENT_STATUS_INVALID(-1,"invalid",ColorResources2.ctrl_grey_color, ColorResources2.ctrl_grey_color, ColorResources2.ctrl_dialer_off, ColorResources2.ctrl_dialer_off, ColorResources2.ctrl_dialer_off, DrawableIds.ic_thermostat_auto_cool, DrawableIds.ctrl_thermostat_tv_holding_off, DrawableIds.bg_thermo_layer_padding_idle, StringResourceIds.str_cooling,ColorResources2.color_home_row_item),
        EQUIPMENT_STATUS_IDLE(0,"idle",ColorResources2.ctrl_grey_color, ColorResources2.ctrl_bg_off, ColorResources2.ctrl_dialer_off, ColorResources2.ctrl_dialer_off, ColorResources2.ctrl_dialer_off, DrawableIds.ic_thermostat_auto_idle, DrawableIds.ctrl_thermostat_tv_holding_off, DrawableIds.bg_thermo_layer_padding_idle, StringResourceIds.idle,ColorResources2.color_home_row_item),
        /**
         * COOL colors the right dialer with ctrl_dialer_cool and leaves color_arc on the left;
         * HEAT below does the reverse, which shows which side of the dialer is active for each.
         */
        EQUIPMENT_STATUS_COOL(2,"cool",ColorResources2.ctrl_bg_cool, ColorResources2.ctrl_bg_cool, ColorResources2.ctrl_dialer_cool, ColorResources2.color_arc, ColorResources2.ctrl_dialer_cool, DrawableIds.ic_thermostat_auto_cool, DrawableIds.ctrl_thermostat_tv_holding_cool, DrawableIds.bg_thermo_layer_padding_cooling, StringResourceIds.str_cooling,ColorResources2.ctrl_dialer_cool),
        EQUIPMENT_STATUS_HEAT(1,"heat",ColorResources2.ctrl_bg_heat, ColorResources2.ctrl_bg_heat, ColorResources2.ctrl_dialer_heat, ColorResources2.ctrl_dialer_heat, ColorResources2.color_arc, DrawableIds.ic_thermostat_auto_heat, DrawableIds.ctrl_thermostat_tv_holding_heat, DrawableIds.bg_thermo_layer_padding_heating, StringResourceIds.str_heating,ColorResources2.ctrl_dialer_heat),
        EQUIPMENT_STATUS_HUMIDIFY(3,"Humidifying",ColorResources2.ctrl_grey_color, ColorResources2.ctrl_bg_off, ColorResources2.ctrl_dialer_off, ColorResources2.ctrl_dialer_off, ColorResources2.ctrl_dialer_off, DrawableIds.ic_thermostat_auto_idle, DrawableIds.ctrl_thermostat_tv_holding_off, DrawableIds.bg_thermo_layer_padding_idle, StringResourceIds.humidifying,ColorResources2.color_home_row_item),
        EQUIPMENT_STATUS_DEHUMIDIFY(4,"Dehumidifying",ColorResources2.ctrl_grey_color, ColorResources2.ctrl_bg_off, ColorResources2.ctrl_dialer_off, ColorResources2.ctrl_dialer_off, ColorResources2.ctrl_dialer_off, DrawableIds.ic_thermostat_auto_idle, DrawableIds.ctrl_thermostat_tv_holding_off, DrawableIds.bg_thermo_layer_padding_idle, StringResourceIds.dehumidifying,ColorResources2.color_home_row_item),
        EQUIPMENT_STATUS_FAN_RUNNING(5,"Fan Running",ColorResources2.ctrl_grey_color,ColorResources2.ctrl_bg_off,ColorResources2.ctrl_dialer_off,ColorResources2.ctrl_dialer_off,ColorResources2.ctrl_dialer_off,DrawableIds.ic_thermostat_auto_idle,DrawableIds.ctrl_thermostat_tv_holding_off,DrawableIds.bg_thermo_layer_padding_idle,StringResourceIds.fan_running,ColorResources2.color_home_row_item);

        private int id;
        private String name;
        /**
         * Constructor arguments land in these fields one for one and in this order; resColorAlpha
         * and resHeatingCoolingPriority receive DrawableIds values in every constant.
         */
        private int imgColor;
        private int bgColor;
        private int progressColor;
        private int leftDialerColor;
        private int rightDialerColor;
        private int resImg;
        private int resColorAlpha;
        private int resHeatingCoolingPriority;
        private int resDisplayName;
        private int homeTvColor;

        EquipmentStatus(int id, String name, int imgColor, int bgColor, int progressColor, int leftDialerColor, int rightDialerColor, int resImg, int resColorAlpha, int resHeatingCoolingPriority, int resDisplayName, int homeTvColor){
            this.id = id;
            this.name = name;
            this.imgColor = imgColor;
            this.bgColor = bgColor;
            this.progressColor = progressColor;
            this.leftDialerColor = leftDialerColor;
            this.rightDialerColor = rightDialerColor;
            this.resImg = resImg;
            this.resColorAlpha =  resColorAlpha;
            this.resHeatingCoolingPriority = resHeatingCoolingPriority;
            this.resDisplayName = resDisplayName;
            this.homeTvColor = homeTvColor;
        }

        public int getBgColor() {
            return bgColor;
        }

        public int getHomeTvColor() {
            return homeTvColor;
        }

        public int getId() {
            return id;
        }
        public int getImgColor() {
            return imgColor;
        }

        public int getLeftDialerColor() {
            return leftDialerColor;
        }

        public String getName() {
            return name;
        }

        public int getProgressColor() {
            return progressColor;
        }

        public int getResColorAlpha() {
            return resColorAlpha;
        }

        public int getResDisplayName() {
            return resDisplayName;
        }

        public int getResHeatingCoolingPriority() {
            return resHeatingCoolingPriority;
        }

        public int getResImg() {
            return resImg;
        }

        public int getRightDialerColor() {
            return rightDialerColor;
        }

        /**
         * Enum constants are single shared instances, so this changes the id seen by every holder
         * of the constant; the static lookups switch on literal codes and are not affected by it.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Ids 0 to 4 are the ones used by EquipmentTypes.getModesList and getMoodTypeViaId; FAN is 6
     * and DRY is 5, so declaration order and id order differ for the last two.
     */
    public enum Modes {
        MODE_OFF(0, "off", ColorResources2.ctrl_grey_color, ColorResources2.ctrl_bg_off, ColorResources2.ctrl_dialer_off, DrawableIds.ic_power_off, DrawableIds.ctrl_thermostat_tv_holding_off),
        MODE_HEAT(1, "heat", ColorResources2.ctrl_bg_heat, ColorResources2.ctrl_bg_heat, ColorResources2.ctrl_dialer_heat, DrawableIds.ic_svg_ctrl_mode_heat, DrawableIds.ctrl_thermostat_tv_holding_heat),
        MODE_COOL(2, "cool", ColorResources2.ctrl_bg_cool, ColorResources2.ctrl_bg_cool, ColorResources2.ctrl_dialer_cool, DrawableIds.ic_svg_ctrl_mode_cool, DrawableIds.ctrl_thermostat_tv_holding_cool),
        MODE_AUTO(3, "auto", ColorResources2.ctrl_bg_auto, ColorResources2.ctrl_bg_auto, ColorResources2.ctrl_dialer_auto, DrawableIds.ic_thermostat_auto, DrawableIds.ctrl_thermostat_tv_holding_heat),
        MODE_AUX(4, "aux", ColorResources2.ctrl_bg_heat, ColorResources2.ctrl_bg_heat, ColorResources2.ctrl_dialer_heat, DrawableIds.ic_thermostat_auxilary, DrawableIds.ctrl_thermostat_tv_holding_heat),
        MODE_FAN(6, "fan", ColorResources2.ctrl_bg_fan, ColorResources2.ctrl_bg_fan, ColorResources2.ctrl_dialer_fan, DrawableIds.ic_svg_ctrl_mode_fan, DrawableIds.ic_svg_ctrl_mode_fan),
        MODE_DRY(5, "dry", ColorResources2.ctrl_bg_dry, ColorResources2.ctrl_bg_dry, ColorResources2.ctrl_dialer_fan, DrawableIds.ic_svg_ctrl_mode_dry, DrawableIds.ic_svg_ctrl_mode_dry);

        private int id;
        private String name;
        private int bgColor;
        private int imgColor;
        private int dialogColor;
        private int resImg;
        /**
         * title and textColor get no constructor argument, so they read 0 until setTitle or
         * setTextColor is called on the shared constant.
         */
        private int title;
        private int resColorAlpha;
        int textColor;

        /**
         * imgColor comes before bgColor in the argument list and each is stored into the field of
         * the same name; for MODE_OFF that gives imgColor ctrl_grey_color and bgColor ctrl_bg_off.
         */
        Modes(int id, String name, int imgColor, int bgColor, int dialogColor, int resImg, int resColorAlpha) {
            this.id = id;
            this.name = name;
            this.bgColor = bgColor;
            this.imgColor = imgColor;
            this.dialogColor = dialogColor;
            this.resImg = resImg;
            this.resColorAlpha = resColorAlpha;
        }

        /**
         * Matches the lowercase names exactly as stored in the name field; any other text,
         * including "Heat" or "off", takes the default and returns MODE_OFF. A null name throws
         * NullPointerException, because a switch on a String calls hashCode on it.
         */
        public static Modes getModeViaName(String  name) {
            Modes type;
            switch (name) {
                case "heat":
                    type = MODE_HEAT;
                    break;

                case "cool":
                    type = MODE_COOL;
                    break;

                case "aux":
                    type = MODE_AUX;
                    break;

                case "auto":
                    type = MODE_AUTO;
                    break;

                case "dry":
                    type = MODE_DRY;
                    break;

                case "fan":
                    type = MODE_FAN;
                    break;

                default:
                    type = MODE_OFF;
            }

            return type;
        }

        /**
         * Only ids 1 to 4 get their own constant; every other id, including 5 (DRY) and 6 (FAN),
         * returns MODE_OFF, so those two modes can be recovered through getModeViaName but not
         * through this method.
         */
        public static Modes getMoodTypeViaId(int id) {

            Modes type;
            switch (id) {
                case 1:
                    type = MODE_HEAT;
                    break;

                case 2:
                    type = MODE_COOL;
                    break;

                case 3:
                    type = MODE_AUTO;
                    break;

                case 4:
                    type = MODE_AUX;
                    break;

                default:
                    type = MODE_OFF;
            }

            return type;

        }

        public int getBgColor() {
            return bgColor;
        }

        public int getDialogColor() {
            return dialogColor;
        }

        public int getId() {
            return id;
        }

        public int getImgColor() {
            return imgColor;
        }

        public String getName() {
            return name;
        }

        public int getResColorAlpha() {
            return resColorAlpha;
        }

        public int getResImg() {
            return resImg;
        }

        public int getTextColor() {
            return textColor;
        }

        public int getTitle() {
            return title;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTextColor(int textColor) {
            this.textColor = textColor;
        }

        public void setTitle(int title) {
            this.title = title;
        }
    }

    /**
     * Pairs a numeric id with a display label; ids follow declaration order, so ordinal equals id
     * unless setId changes it.
     */
    public enum Stages {
        SINGLE(0,"Single"), DOUBLE(1,"Double");

        private int id;
        private String name;

        Stages(int id, String name){
            this.id = id;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Same shape as Stages: a fixed id and label per heating source, with no lookup-by-id method
     * in this class.
     */
    public enum HeatingType {
        BOILER(0,"Boiler"), FURNACE(1,"Furnace");

        private int id;
        private String name;

        HeatingType(int id, String name){
            this.id = id;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Same shape as Stages, listing the two heat pump kinds with ids 0 and 1.
     */
    public enum HeatPumpType {
        GEO_THERMAL(0,"Geothermal"), FORCED_AIR(1,"Forced Air");

        private int id;
        private String name;

        HeatPumpType(int id, String name){
            this.id = id;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Names the four equipment groups with ids 0 to 3 in declaration order; the labels are plain
     * text, not resource ids.
     */
    public enum NumberOfStages {
        HEAT_PUMP(0,"Heat Pump (Heating and Cooling)"), CON_HEATING(1,"Conventional Heating"),CON_COOLING(2,"Conventional Cooling"),AUX_HEATING(3,"Auxiliary Heating");

        private int id;
        private String name;

        NumberOfStages(int id, String name){
            this.id = id;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * id is the fan code that both getFanById overloads switch on, nameResId is a string resource
     * and resImg a drawable; FAN_ON uses the low-speed fan icon.
     */
    public enum Fan {

        FAN_AUTO(0, "auto", StringResourceIds.auto, DrawableIds.ic_svg_ctrl_fan_auto),
        FAN_ON(1, "on", StringResourceIds.on, DrawableIds.ic_svg_ctrl_fan_low),
        FAN_CUSTOM(2, "custom", StringResourceIds.custom, DrawableIds.ic_thermostat_custom),
        FAN_TIMER(3, "timer", StringResourceIds.str_timer, DrawableIds.ic_ctrl_btm_timer);

        private int id;
        private String name;
        private int nameResId;
        private int resImg;

        Fan(int id, String name, int nameResId, int resImg) {
            this.id = id;
            this.name = name;
            this.nameResId = nameResId;
            this.resImg = resImg;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getNameResId() {
            return nameResId;
        }

        public int getResImg() {
            return resImg;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Comfort presets shown for a schedule slot; resDisplayName holds plain lowercase text such as
     * "home", not a resource id. The getComfy* methods return these constants by matching
     * comfort-setting ids directly and never read the id field, so the id values here do not steer
     * those lookups.
     */
    public enum HomeAway {
        /**
         * INVALID reuses "home" as its display text but has its own generic preset icon.
         */
        HOMEAWAY_INVALID(0,"INVALID","home",DrawableIds.ic_svg_thermostat_preset_icon),
        HOMEAWAY_HOME(1,"Home","home",DrawableIds.ic_thermosta_home),
        HOMEAWAY_AWAY(2,"Away","away", DrawableIds.ic_thermostat_away),
        HOMEAWAY_SLEEP(3,"Sleep","sleep",DrawableIds.ic_thermostat_sleep),
        HOMEAWAY_PETS(4,"Pets","pets",DrawableIds.ic_thermostat_pets),
        HOMEAWAY_WAKE(4,"Wake","wake",DrawableIds.ic_thermostat_wake),
        HOMEAWAY_CUSTOM(5,"Custom","custom",DrawableIds.ic_thermostat_user),

        ;

        private int id;
        private String name;
        private String resDisplayName;
        private int resImg;

        HomeAway (int id, String name, String resDisplayName, int resImg){
            this.id = id;
            this.name = name;
            this.resDisplayName = resDisplayName;
            this.resImg = resImg;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getResDisplayName() {
            return resDisplayName;
        }

        public int getResImg() {
            return resImg;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * name holds a StringResourceIds value rather than text. Codes here start at 0 for
     * until-next-schedule, one lower than HoldSettings, where 0 means no hold and 1 means until
     * next schedule.
     */
    public enum HoldSettingsStringValue {
        HOLD_INVALIDATE(-1, StringResourceIds.hold_setting_invalidate),
        HOLD_UN_TILL_NEXT(0, StringResourceIds.next_schedule),
        HOLD_TILL_SPECIFIC(1, StringResourceIds.specific_time),
        HOLD_FOREVER(2, StringResourceIds.hold_for),
        DO_NOT_HOLD(3, StringResourceIds.hold_setting);

        private int id;
        private int name;

        HoldSettingsStringValue(int id, int name){
            this.id = id;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public int getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(int name) {
            this.name = name;
        }
    }

    /**
     * getHoldSettingById returns only NO_HOLD, HOLD_UN_TILL_NEXT, HOLD_TILL_SPECIFIC or
     * HOLD_FOREVER; HOLD_INVALIDATE and TEMPORARY_HOLD are reachable only by naming them directly.
     */
    public enum HoldSettings {
        /**
         * HOLD_INVALIDATE and NO_HOLD pass the same two resources, so both display identically.
         */
        HOLD_INVALIDATE(-1, StringResourceIds.thermostat_holiding_3, StringResourceIds.do_not_hold),
        NO_HOLD(0, StringResourceIds.thermostat_holiding_3, StringResourceIds.do_not_hold),
        HOLD_UN_TILL_NEXT(1, StringResourceIds.holding_till_next_schedule, StringResourceIds.next_schedule),
        HOLD_TILL_SPECIFIC(2, StringResourceIds.thermostat_holiding_2, StringResourceIds.specific_time),
        TEMPORARY_HOLD(2,StringResourceIds.thermostat_holiding_5,StringResourceIds.thermostat_holiding_5),
        HOLD_FOREVER(3,StringResourceIds.thermostat_holiding_4,StringResourceIds.thermostat_holiding_4);

        private int id;
        private int resTitle;
        private int resStrValue;

        /**
         * Takes the value resource before the title resource, the reverse of field order;
         * HOLD_UN_TILL_NEXT, for example, stores holding_till_next_schedule as resStrValue and
         * next_schedule as resTitle.
         */
        HoldSettings(int id, int resStrValue, int resTitle) {
            this.id = id;
            this.resStrValue = resStrValue;
            this.resTitle = resTitle;
        }

        public int getId() {
            return id;
        }

        public int getResStrValue() {
            return resStrValue;
        }

        public int getResTitle() {
            return resTitle;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * Keeps three wiring rule strings exactly as given and never splits or checks them, so callers
     * must parse the comma and colon separated terminal lists themselves. Each EquipmentTypes
     * constant holds its own instance, so a setter call here changes that constant's rules for
     * every later reader.
     */
    public static class WireCombination {
        private String compulsoryConnected;
        private String atLeastOneCombinationCompulsory;
        private String compulsoryDisconnected;

        public WireCombination(String compulsoryConnected, String atLeastOneCombinationCompulsory, String compulsoryDisconnected) {
            this.compulsoryConnected = compulsoryConnected;
            this.atLeastOneCombinationCompulsory = atLeastOneCombinationCompulsory;
            this.compulsoryDisconnected = compulsoryDisconnected;
        }

        public String getAtLeastOneCombinationCompulsory() {
            return atLeastOneCombinationCompulsory;
        }

        public String getCompulsoryConnected() {
            return compulsoryConnected;
        }

        public String getCompulsoryDisconnected() {
            return compulsoryDisconnected;
        }

        public void setAtLeastOneCombinationCompulsory(String atLeastOneCombinationCompulsory) {
            this.atLeastOneCombinationCompulsory = atLeastOneCombinationCompulsory;
        }

        public void setCompulsoryConnected(String compulsoryConnected) {
            this.compulsoryConnected = compulsoryConnected;
        }

        public void setCompulsoryDisconnected(String compulsoryDisconnected) {
            this.compulsoryDisconnected = compulsoryDisconnected;
        }
    }

    /**
     * name holds a string resource id; getFanControlStringValueById picks one of these constants
     * and returns that id rather than the constant.
     */
    public enum FanControl {
        FAN_CONTROL_Auto(0, StringResourceIds.auto),
        FAN_CONTROL_THERMOSTAT_on(1, StringResourceIds.on),
        FAN_CONTROL_THERMOSTAT_Custom(2, StringResourceIds.custom),
        FAN_CONTROL_THERMOSTAT_Timer(3, StringResourceIds.str_timer),
        FAN_CONTROL_INVALIDATE(-1, StringResourceIds.fan_control_invalidate);

        private int id;
        private int name;

        FanControl(int id, int name) {
            this.id = id;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public int getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(int name) {
            this.name = name;
        }
    }

    /**
     * id 0 is Celsius, 1 Fahrenheit and -1 invalid, the same codes the two static unit lookups
     * below read.
     */
    public enum TemperatureUnits{
        TEMPERATURE_UNIT_INVALID(-1, StringResourceIds.temp_invalid),
        TEMPERATURE_UNIT_CELSIUS(0, StringResourceIds.temp_celsius),
        TEMPERATURE_UNIT_FAHRENHEIT(1, StringResourceIds.temp_fahrenheit);

        private int id;
        private int name;

        TemperatureUnits(int id, int name){
            this.id = id;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public int getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(int name) {
            this.name = name;
        }
    }

    /**
     * Codes other than 0 and 1, such as 2 or -1, return TEMPERATURE_UNIT_INVALID.
     */
    public static TemperatureUnits getTemperatureUnitById(int unitCode){
        TemperatureUnits unit;
        switch (unitCode){
            case 0:
                unit = TemperatureUnits.TEMPERATURE_UNIT_CELSIUS;
                break;

            case 1:
                unit = TemperatureUnits.TEMPERATURE_UNIT_FAHRENHEIT;
                break;

            default:
                unit = TemperatureUnits.TEMPERATURE_UNIT_INVALID;
        }

        return unit;
    }

    /**
     * Same mapping as getTemperatureUnitById but returns the chosen constant's string resource id,
     * so a caller gets a displayable label directly; an unknown code yields the temp_invalid
     * resource.
     */
    public static int getTemperatureUnitsById(int unitCode){
        int unit;
        switch (unitCode){
            case 0:
                unit = TemperatureUnits.TEMPERATURE_UNIT_CELSIUS.getName();
                break;

            case 1:
                unit = TemperatureUnits.TEMPERATURE_UNIT_FAHRENHEIT.getName();
                break;

            default:
                unit = TemperatureUnits.TEMPERATURE_UNIT_INVALID.getName();
        }

        return unit;
    }

    /**
     * Reads HoldSettingsStringValue codes, where 0 is until next schedule and 3 is do not hold,
     * and returns the matching string resource id. For example 2 gives hold_for, and anything
     * outside 0 to 3 gives hold_setting_invalidate.
     */
    public static int getHoldSettingStringValueById(int holdSettingCode){
        int holdSetting;
        switch (holdSettingCode){
            case 0:
                holdSetting = HoldSettingsStringValue.HOLD_UN_TILL_NEXT.getName();
                break;

            case 1:
                holdSetting = HoldSettingsStringValue.HOLD_TILL_SPECIFIC.getName();
                break;

            case 2:
                holdSetting = HoldSettingsStringValue.HOLD_FOREVER.getName();
                break;

            case 3:
                holdSetting = HoldSettingsStringValue.DO_NOT_HOLD.getName();
                break;

            default:
                holdSetting = HoldSettingsStringValue.HOLD_INVALIDATE.getName();
        }

        return holdSetting;
    }

    /**
     * Returns a string resource id for a fan code, and the answer depends on whether the
     * fan-control type is active. Active: Custom is not offered, so code 2 and any unknown code
     * fold into Auto. Inactive: codes 0 to 3 map one to one and unknown codes give
     * fan_control_invalidate. Example: code 2 gives auto when active and custom when inactive;
     * code 7 gives auto when active and fan_control_invalidate when inactive.
     */
    public static int getFanControlStringValueById(int fanCode, boolean isFanControlTypeActive){
        int fanControl;
        if (isFanControlTypeActive){
            switch (fanCode){
                case 1:
                    fanControl = FanControl.FAN_CONTROL_THERMOSTAT_on.getName();
                    break;

                case 3:
                    fanControl = FanControl.FAN_CONTROL_THERMOSTAT_Timer.getName();
                    break;

                case 0:
                case 2:
                default:
                    fanControl = FanControl.FAN_CONTROL_Auto.getName();
            }
        }else {
            switch (fanCode){
                case 0:
                    fanControl = FanControl.FAN_CONTROL_Auto.getName();
                    break;

                case 1:
                    fanControl = FanControl.FAN_CONTROL_THERMOSTAT_on.getName();
                    break;

                case 2:
                    fanControl = FanControl.FAN_CONTROL_THERMOSTAT_Custom.getName();
                    break;

                case 3:
                    fanControl = FanControl.FAN_CONTROL_THERMOSTAT_Timer.getName();
                    break;

                default:
                    fanControl = FanControl.FAN_CONTROL_INVALIDATE.getName();
            }
        }

        return fanControl;
    }

    /**
     * Uses HoldSettings ids 1 to 3; 0, -1 and every other value return NO_HOLD, so this method
     * never yields HOLD_INVALIDATE.
     */
    public static HoldSettings getHoldSettingById(int holdSettingCode) {
        HoldSettings holdSetting;
        switch (holdSettingCode){
            case 1:
                holdSetting = HoldSettings.HOLD_UN_TILL_NEXT;
                break;

            case 2:
                holdSetting = HoldSettings.HOLD_TILL_SPECIFIC;
                break;

            case 3:
                holdSetting = HoldSettings.HOLD_FOREVER;
                break;

            case 0:
            default:
                holdSetting = HoldSettings.NO_HOLD;
        }

        return holdSetting;
    }

    /**
     * Unknown codes fall back to FAN_AUTO instead of failing; for example 9 returns FAN_AUTO.
     */
    public static Fan getFanById(int fanCode){
        Fan fan;
        switch (fanCode){
            case 1:
                fan = Fan.FAN_ON;
                break;

            case 2:
                fan = Fan.FAN_CUSTOM;
                break;

            case 3:
                fan = Fan.FAN_TIMER;
                break;

            case 0:
            default:
                fan = Fan.FAN_AUTO;
        }

        return fan;
    }

    /**
     * With the fan-control type inactive this behaves exactly like getFanById(int). With it
     * active, code 2 also becomes FAN_AUTO, matching the Custom-free list from
     * getFanWithoutTimerAndCustom. Unlike getFanControlStringValueById, unknown codes give
     * FAN_AUTO in both branches.
     */
    public static Fan getFanById(int fanCode, boolean isFanControlTypeActive){
        Fan fan;
        if (isFanControlTypeActive){
            switch (fanCode){
                case 1:
                    fan = Fan.FAN_ON;
                    break;

                case 3:
                    fan = Fan.FAN_TIMER;
                    break;

                case 2:
                case 0:
                default:
                    fan = Fan.FAN_AUTO;
            }
        }else {
            switch (fanCode){
                case 1:
                    fan = Fan.FAN_ON;
                    break;

                case 2:
                    fan = Fan.FAN_CUSTOM;
                    break;

                case 3:
                    fan = Fan.FAN_TIMER;
                    break;

                case 0:
                default:
                    fan = Fan.FAN_AUTO;
            }
        }


        return fan;
    }

    /**
     * Maps only the raw codes 0, 1 and 2; anything else, including 3 to 5 that name humidify,
     * dehumidify and fan running in EquipmentStatus, returns EQUIPMENT_STATUS_INVALID.
     * getEquipmentStatusNew is the variant that derives those extra states.
     */
    public static EquipmentStatus getEquipmentStatus(int status){
        EquipmentStatus equipmentStatus;
        switch (status){
            case 1:
                equipmentStatus = EquipmentStatus.EQUIPMENT_STATUS_HEAT;
                break;

            case 2:
                equipmentStatus = EquipmentStatus.EQUIPMENT_STATUS_COOL;
                break;

            case 0:
                equipmentStatus = EquipmentStatus.EQUIPMENT_STATUS_IDLE;
                break;
            default:
                equipmentStatus = EquipmentStatus.EQUIPMENT_STATUS_INVALID;
        }

        return equipmentStatus;
    }

    /**
     * Starts from the preference settings' equipment status, where heat (1) and cool (2) win
     * outright regardless of accessory or fan. Only idle (0) is refined: a running accessory shows
     * humidify or dehumidify by accessory type, otherwise a fanRunning value of "on" shows fan
     * running. Example: status 0, no accessory running, fanRunning "on" gives FAN_RUNNING, while
     * status 1 with the fan on still gives HEAT. The preference settings are always read, so null
     * throws; the equipment settings are read only when an accessory runs.
     */
    public static EquipmentStatus getEquipmentStatusNew(ResThermostatEquipmentSettings resThermostatEquipmentSettings, ResThermostatPreferenceSettings resThermostatPreferenceSettings){
        EquipmentStatus equipmentStatus;
        switch (resThermostatPreferenceSettings.getEquipmentStatus()){
            case 1:
                equipmentStatus = EquipmentStatus.EQUIPMENT_STATUS_HEAT;
                break;

            case 2:
                equipmentStatus = EquipmentStatus.EQUIPMENT_STATUS_COOL;
                break;

            case 0:
                // Accessory state outranks the fan: when an accessory runs but is neither
                // humidifier nor dehumidifier, the status stays idle even if the fan is on.
                if (resThermostatPreferenceSettings.getIsAccessoryRunning()==1){
                    if (resThermostatEquipmentSettings.getAccessoryType() == AccessoryTypeEnum.ACCESSORY_TYPE_HUMIDIFIER.getTypeCode()) {
                        equipmentStatus = EquipmentStatus.EQUIPMENT_STATUS_HUMIDIFY;
                    } else if (resThermostatEquipmentSettings.getAccessoryType() == AccessoryTypeEnum.ACCESSORY_TYPE_DEHUMIDIFIER.getTypeCode()) {
                        equipmentStatus = EquipmentStatus.EQUIPMENT_STATUS_DEHUMIDIFY;
                    }else{
                        equipmentStatus = EquipmentStatus.EQUIPMENT_STATUS_IDLE;
                    }
                }else{
                    // The comparison is exact and case-sensitive, so "On" or "ON" leave the status
                    // idle.
                    if(resThermostatPreferenceSettings.getFanRunning() != null && Objects.equals(resThermostatPreferenceSettings.getFanRunning(),"on")){
                        equipmentStatus = EquipmentStatus.EQUIPMENT_STATUS_FAN_RUNNING;
                    }else {
                        equipmentStatus = EquipmentStatus.EQUIPMENT_STATUS_IDLE;
                    }
                }

                break;

            default:
                equipmentStatus = EquipmentStatus.EQUIPMENT_STATUS_INVALID;
        }

        return equipmentStatus;
    }

    /**
     * Two-way split: exactly 1 is home and every other value, including 0 and negatives, is away,
     * so this never returns HOMEAWAY_INVALID.
     */
    public static HomeAway getHomeAwayCategoryId(int categoryId){

        if(categoryId == 1){
            return HomeAway.HOMEAWAY_HOME;
        }else{
            return HomeAway.HOMEAWAY_AWAY;
        }
    }

    /**
     * Ids 1 to 4 map to fixed presets, with id 4 returning WAKE when isDogPrefered is true and
     * PETS otherwise. Ids 5 to 10 have no preset of their own and follow the setting's
     * isHomeAwayCategory flag: exactly 1 gives HOME, any other value AWAY. Ids outside 1 to 10
     * give HOMEAWAY_INVALID. comfortSettings is dereferenced first, so it must not be null.
     */
    public static HomeAway getComfySettingIconForHome(ResThermostatComfortSettings comfortSettings, boolean isDogPrefered){

        switch (comfortSettings.getId()){

            case 1:{
                return HomeAway.HOMEAWAY_HOME;
            }
            case 2:{
                return HomeAway.HOMEAWAY_AWAY;
            }

            case 3:{
                return HomeAway.HOMEAWAY_SLEEP;
            }
            case 4:{
                if(isDogPrefered){
                    return HomeAway.HOMEAWAY_WAKE;
                }else{
                    return HomeAway.HOMEAWAY_PETS;
                }
            }
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                if (comfortSettings.getIsHomeAwayCategory()==1){
                    return HomeAway.HOMEAWAY_HOME;
                }else {
                    return HomeAway.HOMEAWAY_AWAY;
                }

            default:
                return HomeAway.HOMEAWAY_INVALID;

        }


    }

    /**
     * Matches getComfySettingIconForHome for ids 1 to 4 and for ids outside 1 to 10, but takes the
     * id directly and returns HOMEAWAY_CUSTOM for every id from 5 to 10 rather than consulting a
     * home or away flag.
     */
    public static HomeAway getComfyHomeAway(int comfortSettingId, boolean isDogPrefered, boolean isWakePrefered){
        switch (comfortSettingId){

            case 1:{
                return HomeAway.HOMEAWAY_HOME;
            }
            case 2:{
                return HomeAway.HOMEAWAY_AWAY;
            }

            case 3:{
                return HomeAway.HOMEAWAY_SLEEP;
            }
            case 4:{
                if(isDogPrefered){
                    return HomeAway.HOMEAWAY_WAKE;
                }else{
                    return HomeAway.HOMEAWAY_PETS;
                }
            }
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                return HomeAway.HOMEAWAY_CUSTOM;

            default:
                return HomeAway.HOMEAWAY_INVALID;

        }
    }

    /**
     * Ids 1 to 5 select the constant with that id; 0 and any other value return DEFAULT_EQUIPMENT,
     * whose modes list is empty and whose mode, fan option and fan control strings are all "N/A".
     */
    public static EquipmentTypes getEquipmentTypeViaId(int id) {

        EquipmentTypes equipmentType;
        switch (id) {
            case 1:
                equipmentType = EquipmentTypes.EQUIPMENT_HEAT_PUMP;
                break;

            case 2:
                equipmentType = EquipmentTypes.EQUIPMENT_CONVENTIONAL_HEAT;
                break;

            case 3:
                equipmentType = EquipmentTypes.EQUIPMENT_CONVENTIONAL_COOL;
                break;

            case 4:
                equipmentType = EquipmentTypes.EQUIPMENT_HEAT_AND_AUXILIARY;
                break;

            case 5:
                equipmentType = EquipmentTypes.EQUIPMENT_CONVENTIONAL_HEAT_AND_COOL;
                break;

            default:
                equipmentType = EquipmentTypes.DEFAULT_EQUIPMENT;
                break;

        }

        return equipmentType;
    }

    /**
     * The capability contract EquipmentTypes implements, letting callers query modes, fan choices
     * and wiring through one type; in EquipmentTypes the list methods build a new list on each
     * call.
     */
    public interface IEquipmentTypes{
        int getId();
        String getName();
        String getModes();
        String getFanOptions();
        String getFanControls();
        WireCombination getWireCombination();
        List<Modes> getModesList();
        List<Fan> getFanOptionList(boolean isThermostat);
        List<Fan> getFanWithoutTimerAndCustom(boolean isFanControlTypeActive);
        List<FanControl> getFanControlList();
    }
}
