/*
 * Collects integer view and resource identifiers under readable names for lookups such as
 * findViewById or ViewBindings.findChildViewById. Entries come in three forms: literal constants,
 * blank finals filled in by the static initializer, and fields that copy the matching R.id value.
 * Literal entries are compile-time constants that are inlined into the classes that read them,
 * while blank finals are read from this class at run time. No value changes after class
 * initialization, and the private constructor prevents instances.
 */
package app.core;

public final class ViewIds2 {
    /**
     * Blank final, like the other entries here that have no initializer; each receives its value
     * in the static block, so none of them is a constant expression.
     */
    public static final int CropOverlayView;
    public static final int CropProgressBar;
    public static final int ImageView_image;
    /**
     * Literal values are constant expressions, so they can be used as switch case labels and are
     * copied into calling classes at compile time.
     */
    public static final int center = 2131428066;
    public static final int centerCrop = 2131428068;
    public static final int centerInside = 2131428070;
    public static final int cropImageView = 2131428273;
    public static final int crop_image_menu_crop;
    public static final int fitCenter = 2131428479;
    public static final int ic_flip_24;
    public static final int ic_flip_24_horizontally;
    public static final int ic_flip_24_vertically;
    public static final int ic_rotate_left_24;
    public static final int ic_rotate_right_24;
    public static final int off = 2131429492;
    public static final int on = 2131429494;
    public static final int onTouch = 2131429499;
    public static final int oval = 2131429530;
    public static final int rectangle = 2131429712;
    public static final int rectangleHorizontalOnly = 2131429713;
    public static final int rectangleVerticalOnly = 2131429714;

    static {
        // Runs once during class initialization, in textual order with the field initializers; it
        // reads no other field, so its position relative to the R.id copies below does not affect
        // the results.
        CropOverlayView = 2131427339;
        CropProgressBar = 2131427340;
        ImageView_image = 2131427345;
        crop_image_menu_crop = 2131428276;
        ic_flip_24 = 2131428735;
        ic_flip_24_horizontally = 2131428736;
        ic_flip_24_vertically = 2131428737;
        ic_rotate_left_24 = 2131428738;
        ic_rotate_right_24 = 2131428739;
    }

    /**
     * Private empty constructor; the class only holds static identifiers.
     */
    private ViewIds2() {
    }

    /**
     * From here on, each field copies the R.id field of the same name and exposes that identifier
     * under this class. Whether these count as constant expressions depends on how R.id declares
     * its fields.
     */
    public static final int action_input_address_name_to_wifi = R.id.action_input_address_name_to_wifi;
    public static final int appBar = R.id.appBar;
    public static final int autoCompleteTextView = R.id.autoCompleteTextView;
    public static final int bgView = R.id.bgView;
    public static final int bottomGuideline = R.id.bottomGuideline;
    public static final int bottomNavigationBar = R.id.bottomNavigationBar;
    public static final int btnAddAddress = R.id.btnAddAddress;
    public static final int btnAddDev = R.id.btnAddDev;
    public static final int btnApply = R.id.btnApply;
    public static final int btnCancel = R.id.btnCancel;
    public static final int btnContinue = R.id.btnContinue;
    public static final int btnDone = R.id.btnDone;
    public static final int cardCieloLinked = R.id.cardCieloLinked;
    public static final int cardMultiZone = R.id.cardMultiZone;
    public static final int cardShareDevice = R.id.cardShareDevice;
    public static final int childConstraintLayout = R.id.childConstraintLayout;
    public static final int chipCustom = R.id.chipCustom;
    public static final int chipHome = R.id.chipHome;
    public static final int chipOffice = R.id.chipOffice;
    public static final int constraintLayout4 = R.id.constraintLayout4;
    public static final int dragHandleView = R.id.dragHandleView;
    public static final int draggableHandle = R.id.draggableHandle;
    public static final int edtTemplateName = R.id.edtTemplateName;
    public static final int errorPopUp = R.id.errorPopUp;
    public static final int fragContainer = R.id.fragContainer;
    public static final int hoursPicker = R.id.hoursPicker;
    public static final int imgBack = R.id.imgBack;
    public static final int imgBluetooth = R.id.imgBluetooth;
    public static final int imgForwardArrow = R.id.imgForwardArrow;
    public static final int imgLock = R.id.imgLock;
    public static final int imgLogout = R.id.imgLogout;
    public static final int imgWifiIcon = R.id.imgWifiIcon;
    public static final int inputEdt = R.id.inputEdt;
    /**
     * Names keep the exact spelling used in R.id, including mixed underscores and camel case,
     * because each one must match a field there exactly.
     */
    public static final int input_layoutStreetAdd = R.id.input_layoutStreetAdd;
    public static final int ivLogo = R.id.ivLogo;
    public static final int leftGuideline = R.id.leftGuideline;
    public static final int listingView = R.id.listingView;
    public static final int nameChipGrp = R.id.nameChipGrp;
    public static final int nav_view = R.id.nav_view;
    public static final int progressBar = R.id.progressBar;
    public static final int rcvListing = R.id.rcvListing;
    public static final int rcv_for_having_address = R.id.rcv_for_having_address;
    public static final int rightGuideline = R.id.rightGuideline;
    public static final int textView = R.id.textView;
    public static final int textView7 = R.id.textView7;
    public static final int topAppBar = R.id.topAppBar;
    public static final int topGuideline = R.id.topGuideline;
    public static final int topStatusBar = R.id.topStatusBar;
    public static final int tvContent = R.id.tvContent;
    public static final int tvTitle = R.id.tvTitle;
    public static final int tv_suggested = R.id.tv_suggested;
    public static final int txtHeading = R.id.txtHeading;
    public static final int txtLogout = R.id.txtLogout;
    public static final int txtTitle = R.id.txtTitle;
    public static final int txtWifiName = R.id.txtWifiName;
    public static final int viewLine1 = R.id.viewLine1;
    public static final int viewLogoutState = R.id.viewLogoutState;
    public static final int viewPickerBg = R.id.viewPickerBg;
}
