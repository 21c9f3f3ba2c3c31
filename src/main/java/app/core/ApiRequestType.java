package app.core;

/**
 * Enum classes are a special kind of classes that enable to
 * define a set of constants.
 */
public enum ApiRequestType {

    /**
     * The Fetch device api request type.
     */
    FETCH_DEVICE(1),
    /**
     * The Fetch codes rules api request type.
     */
    FETCH_CODES_RULES(2),
    /**
     * The Local device call with list api request type.
     */
    LOCAL_DEVICE_CALL_WITH_LIST(3),
    /**
     * The Remove device from grp api request type.
     */
    REMOVE_DEVICE_FROM_GRP(4),
    /**
     * The Move device to zone api request type.
     */
    MOVE_DEVICE_TO_ZONE(5),
    /**
     * The Create zone group api request type.
     */
    CREATE_ZONE_GROUP(6),
    /**
     * The Delete device api request type.
     */
    DELETE_DEVICE(7),
    /**
     * The Delete api request type.
     */
    DELETE(8),
    /**
     * The Update api request type.
     */
    UPDATE(9),
    /**
     * The Logout api request type.
     */
    LOGOUT(10),
    /**
     * The Add new device api request type.
     */
    ADD_NEW_DEVICE(11),
    /**
     * The Fetch history stats api request type.
     */
    FETCH_HISTORY_STATS(12),
    /**
     * The Change appliance call api request type.
     */
    CHANGE_APPLIANCE_CALL(13),
    /**
     * The Change device info api request type.
     */
    CHANGE_DEVICE_INFO(14),
    /**
     * The Schedule api request type.
     */
    SCHEDULE(15),
    /**
     * The Fetch schedule api request type.
     */
    FETCH_SCHEDULE(16),
    /**
     * The Edit schedule api request type.
     */
    EDIT_SCHEDULE(17),
    /**
     * The Delete schedule api request type.
     */
    DELETE_SCHEDULE(18),
    /**
     * The Toggle schedule api request type.
     */
    TOGGLE_SCHEDULE(19),
    /**
     * The Fetch timeline api request type.
     */
    FETCH_TIMELINE(20),
    /**
     * The Fetch filter status api request type.
     */
    FETCH_FILTER_STATUS(21),
    /**
     * The Fetch filter toggle api request type.
     */
    FETCH_FILTER_TOGGLE(22),
    /**
     * The Local wifi call api request type.
     */
    LOCAL_WIFI_CALL(23),
    /**
     * The Change user image api request type.
     */
    CHANGE_USER_IMAGE(24),
    /**
     * The Change password api request type.
     */
    CHANGE_PASSWORD(25),
    /**
     * The Change currency and price api request type.
     */
    CHANGE_CURRENCY_AND_PRICE(26),
    /**
     * The Send feedback request api request type.
     */
    SEND_FEEDBACK_REQUEST(27),
    /**
     * The Update notification api request type.
     */
    UPDATE_NOTIFICATION(28),
    /**
     * The Econi latest stats api request type.
     */
    ECONI_LATEST_STATS(29),
    /**
     * The Econi currency changed api request type.
     */
    ECONI_CURRENCY_CHANGED(30),
    /**
     * The Schedule bulk api request type.
     */
    SCHEDULE_BULK(31),
    /**
     * The User basic info api request type.
     */
    USER_BASIC_INFO(32),
    /**
     * The Temp calibrate api request type.
     */
    TEMP_CALIBRATE(33),
    /**
     * The Request comfy api request type.
     */
    REQUEST_COMFY(34),
    /**
     * The Get comfy api request type.
     */
    GET_COMFY(36),
    /**
     * The Sync appliance call api request type.
     */
    SYNC_APPLIANCE_CALL(37),
    /**
     * The Location sending call api request type.
     */
    LOCATION_SENDING_CALL(38),
    /**
     * The Send fota request call api request type.
     */
    SEND_FOTA_REQUEST_CALL(39),
    /**
     * The Update fota call api request type.
     */
    UPDATE_FOTA_CALL(40),
    /**
     * The Fota status call api request type.
     */
    FOTA_STATUS_CALL(41),
    /**
     * The Fp and turbo counter api request type.
     */
    FP_AND_TURBO_COUNTER(42),
    /**
     * The Update filter notification api request type.
     */
    UPDATE_FILTER_NOTIFICATION(43),
    /**
     * The Post vocation schedule api request type.
     */
    POST_VOCATION_SCHEDULE(44),
    /**
     * The Fetch vocation schedule api request type.
     */
    FETCH_VOCATION_SCHEDULE(45),
    /**
     * The Toggle vocation schedule api request type.
     */
    TOGGLE_VOCATION_SCHEDULE(46),
    /**
     * The Edt vocation schedule api request type.
     */
    EDT_VOCATION_SCHEDULE(47),
    /**
     * The Post timer call api request type.
     */
    POST_TIMER_CALL(48),
    /**
     * The Delete timer call api request type.
     */
    DELETE_TIMER_CALL(49),
    /**
     * The Delete vacation schedule api request type.
     */
    DELETE_VACATION_SCHEDULE(50),
    /**
     * The Sync schedule api request type.
     */
    SYNC_SCHEDULE(51),
    /**
     * The Sync comfy api request type.
     */
    SYNC_COMFY(52),
    /**
     * The Sync temp calibration api request type.
     */
    SYNC_TEMP_CALIBRATION(53),
    /**
     * The Sync dev ble settings api request type.
     */
    SYNC_DEV_BLE_SETTINGS(54),
    /**
     * The Fetch latest my rule state api request type.
     */
    FETCH_LATEST_MY_RULE_STATE(55),
    /**
     * The Save ble dev actions api request type.
     */
    SAVE_BLE_DEV_ACTIONS(56),
    /**
     * The Get user notification api request type.
     */
    GET_USER_NOTIFICATION(57),
    /**
     * The Req cumulative history api request type.
     */
    REQ_CUMULATIVE_HISTORY(58),
    /**
     * The Active comfy template api request type.
     */
    ACTIVE_COMFY_TEMPLATE(59),
    /**
     * The Active comfy template post api request type.
     */
    ACTIVE_COMFY_TEMPLATE_POST(60),
    /**
     * The Thermostat reg code api request type.
     */
    THERMOSTAT_REG_CODE(61),
    /**
     * The Get device by mac address api request type.
     */
    GET_DEVICE_BY_MAC_ADDRESS(62),
    /**
     * The Update fw req api request type.
     */
    UPDATE_FW_REQ(63),
    /**
     * The Device priority api request type.
     */
    DEVICE_PRIORITY(64),
    /**
     * The Req vocation state api request type.
     */
    REQ_VOCATION_STATE(65),
    /**
     * The Req add comfort setting api request type.
     */
    REQ_ADD_COMFORT_SETTING(66),
    /**
     * The Req thermostat schedule api request type.
     */
    REQ_THERMOSTAT_SCHEDULE(67),
    /**
     * The Req thermostat edt schedule api request type.
     */
    REQ_THERMOSTAT_EDT_SCHEDULE(68),
    /**
     * The Fetch thermostat history stats api request type.
     */
    FETCH_THERMOSTAT_HISTORY_STATS(69),
    /**
     * The Add location api request type.
     */
    ADD_LOCATION(70),
    /**
     * The Thermostat location sending api request type.
     */
    THERMOSTAT_LOCATION_SENDING(71),
    /**
     * The Post link api request type.
     */
    POST_LINK(73),
    /**
     * The Get link api request type.
     */
    GET_LINK(74),
    /**
     * The Update link api request type.
     */
    UPDATE_LINK(75),
    /**
     * The Delete link api request type.
     */
    DELETE_LINK(76),
    /**
     * The Req post max preset schedule api request type.
     */
    REQ_POST_MAX_PRESET_SCHEDULE(77),
    /**
     * The Req post max comfy schedule api request type.
     */
    REQ_POST_MAX_COMFY_SCHEDULE(78),
    /**
     * The Req post schedule with ac settings api request type.
     */
    REQ_POST_SCHEDULE_WITH_AC_SETTINGS(79),
    /**
     * The Req edt schedule with ac settings api request type.
     */
    REQ_EDT_SCHEDULE_WITH_AC_SETTINGS(80),
    /**
     * The Req edt max preset schedule api request type.
     */
    REQ_EDT_MAX_PRESET_SCHEDULE(81),
    /**
     * The Req edt max comfy schedule api request type.
     */
    REQ_EDT_MAX_COMFY_SCHEDULE(82),
    /**
     * The Req transfer user api request type.
     */
    REQ_TRANSFER_USER(83),
    /**
     * The Api thermostat bulk registration api request type.
     */
    API_THERMOSTAT_BULK_REGISTRATION(84),
    /**
     * The Api thermostat eco test equipment api request type.
     */
    API_THERMOSTAT_ECO_TEST_EQUIPMENT(85),
    /**
     * The Api thermostat change wifi api request type.
     */
    API_THERMOSTAT_CHANGE_WIFI(86),
    /**
     * The Get thermostat threshold api request type.
     */
    GET_THERMOSTAT_THRESHOLD(87),
    /**
     * The Get geo fencing location api request type.
     */
    GET_GEO_FENCING_LOCATION(88),
    /**
     * The Appliance changed of specific device api request type.
     */
    APPLIANCE_CHANGED_OF_SPECIFIC_DEVICE(89),
    /**
     * The Unlinking device api request type.
     */
    UNLINKING_DEVICE(90),
    /**
     * The Post multi zone api request type.
     */
    POST_MULTI_ZONE(91),
    /**
     * The Get multi zones api request type.
     */
    GET_MULTI_ZONES(92),
    /**
     * The Update multi zone api request type.
     */
    UPDATE_MULTI_ZONE(93),
    /**
     * The Delete multi zone api request type.
     */
    DELETE_MULTI_ZONE(94),
    /**
     * The Fetch thermostat timeline api request type.
     */
    FETCH_THERMOSTAT_TIMELINE(95),
    /**
     * The Request update comfy api request type.
     */
    REQUEST_UPDATE_COMFY(96),
    /**
     * The Share devices api request type.
     */
    SHARE_DEVICES(97),
    /**
     * The Share devices info api request type.
     */
    SHARE_DEVICES_INFO(98),
    /**
     * The Member share devices api request type.
     */
    MEMBER_SHARE_DEVICES(99),
    /**
     * The List share devices api request type.
     */
    LIST_SHARE_DEVICES(100),
    /**
     * The Re list share devices api request type.
     */
    RE_LIST_SHARE_DEVICES(101),
    /**
     * The Share device revoke access api request type.
     */
    SHARE_DEVICE_REVOKE_ACCESS(102),
    /**
     * The Device registration status check on cloud end api request type.
     */
    DEVICE_REGISTRATION_STATUS_CHECK_ON_CLOUD_END(103),
    /**
     * The Device pro id api request type.
     */
    DEVICE_PRO_ID(104),
    /**
     * The Filter limit update api request type.
     */
    FILTER_LIMIT_UPDATE(105),
    /**
     * The Refresh token api request type.
     */
    REFRESH_TOKEN(106),
    /**
     * The Delete shareable device api request type.
     */
    DELETE_SHAREABLE_DEVICE(108),
    /**
     * The Req device by mac address via login api request type.
     */
    REQ_DEVICE_BY_MAC_ADDRESS_VIA_LOGIN(109),
    /**
     * The Error code check api request type.
     */
// Error Code
    ERROR_CODE_CHECK(110),
    /**
     * The Req promotion type api request type.
     */
// Promotion type
    REQ_PROMOTION_TYPE(111),
    /**
     * The Req hand off api request type.
     */
// Hand Off API
    REQ_HAND_OFF(112),
    /**
     * The Req devices by mac addresses api request type.
     */
    REQ_DEVICES_BY_MAC_ADDRESSES(113),
    /**
     * The Req comfy v 2 api request type.
     */
    REQ_COMFY_V2(116),
    /**
     * The Req put comfy v 2 api request type.
     */
    REQ_PUT_COMFY_V2(117),
    /**
     * The Req get pro status api request type.
     */
    REQ_GET_PRO_STATUS(118),
    /**
     * The Req link device to customer api request type.
     */
    REQ_LINK_DEVICE_TO_CUSTOMER(119),
    /**
     * The Req add customer api request type.
     */
    REQ_ADD_CUSTOMER(120);
    /**
     * The numeric request code is kept apart from ordinal() because the codes are not consecutive.
     * Codes 35, 72, 107, 114 and 115 are never assigned. From GET_COMFY onward, ordinal()+1
     * therefore no longer matches the code. For example, GET_COMFY has ordinal 34 and code 36, and
     * REQ_ADD_CUSTOMER has ordinal 114 and code 120. Any lookup from a code back to a constant
     * must compare getType() and not index into values(). Every code in the list is distinct, so a
     * new constant needs an unused code, or two request types become indistinguishable by code.
     * Reordering or inserting constants shifts ordinal() but leaves the codes as they are, so the
     * code is the value to store, send or compare.
     */
    private int type;

    /**
     * Instantiates a new Api request type.
     *
     * @param type the type
     */
    ApiRequestType(int type) {
        // Runs once per constant when the enum initialises. Nothing else assigns the field, so
        // each code is fixed from then on.
        this.type = type;
    }

    /**
     * Gets type.
     *
     * @return the type
     */
    public int getType() {
        // Returns the assigned code, not ordinal(). The two differ for every constant after
        // REQUEST_COMFY. For example, REFRESH_TOKEN returns 106 at ordinal 103.
        return type;
    }
}
