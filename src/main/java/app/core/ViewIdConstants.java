/*
 * Holds fixed int identifiers, one per name, as public static final fields. The uppercase names
 * come first, then the lowercase names in alphabetical order, and the values rise in that same
 * order, so each value can be checked against its neighbours. Two fields, motion_base and
 * view_transition, are assigned in the static initializer rather than where they are declared. The
 * class cannot be instantiated.
 */
package app.core;

public final class ViewIdConstants {

    /**
     * The uppercase group holds the smallest values. SHOW_ALL, SHOW_PATH and SHOW_PROGRESS run
     * consecutively from 2131427355 to 2131427357, but NO_DEBUG sits five below SHOW_ALL.
     */
    public static final int NO_DEBUG = 2131427350;
    public static final int SHOW_ALL = 2131427355;
    public static final int SHOW_PATH = 2131427356;
    public static final int SHOW_PROGRESS = 2131427357;
    /**
     * A field with an initializer like this one is a compile-time constant, so Java copies its
     * value into any code that reads it; changing a value means recompiling those readers too.
     */
    public static final int above = 2131427398;
    public static final int accelerate = 2131427409;
    public static final int actionDown = 2131427446;
    public static final int actionDownUp = 2131427447;
    /**
     * actionDownUp is actionDown plus one, yet actionUp is 23 above actionDownUp, so no value can
     * be derived from another by a fixed offset.
     */
    public static final int actionUp = 2131427470;
    public static final int aligned = 2131427644;
    public static final int allStates = 2131427646;
    public static final int animateToEnd = 2131427653;
    public static final int animateToStart = 2131427654;
    public static final int antiClockwise = 2131427662;
    public static final int anticipate = 2131427663;
    public static final int asConfigured = 2131427681;
    public static final int auto = 2131427686;
    public static final int autoComplete = 2131427687;
    public static final int autoCompleteToEnd = 2131427690;
    public static final int autoCompleteToStart = 2131427691;
    public static final int axisRelative = 2131427712;
    public static final int baseline = 2131427719;
    public static final int below = 2131427723;
    public static final int bestChoice = 2131427724;
    public static final int bottom = 2131427742;
    public static final int bounce = 2131427757;
    public static final int callMeasure = 2131427936;
    public static final int carryVelocity = 2131428062;
    public static final int center = 2131428066;
    public static final int chain = 2131428074;
    public static final int chain2 = 2131428075;
    public static final int clockwise = 2131428205;
    public static final int closest = 2131428207;
    public static final int constraint = 2131428229;
    public static final int continuousVelocity = 2131428261;
    public static final int cos = 2131428269;
    public static final int currentState = 2131428279;
    public static final int decelerate = 2131428309;
    public static final int decelerateAndComplete = 2131428310;
    public static final int deltaRelative = 2131428313;
    public static final int dragAnticlockwise = 2131428359;
    public static final int dragClockwise = 2131428360;
    public static final int dragDown = 2131428361;
    public static final int dragEnd = 2131428362;
    public static final int dragLeft = 2131428364;
    public static final int dragRight = 2131428365;
    public static final int dragStart = 2131428366;
    public static final int dragUp = 2131428367;
    public static final int easeIn = 2131428373;
    public static final int easeInOut = 2131428374;
    public static final int easeOut = 2131428375;
    public static final int east = 2131428376;
    public static final int end = 2131428424;
    public static final int flip = 2131428487;
    public static final int frost = 2131428519;
    public static final int gone = 2131428540;
    public static final int honorRequest = 2131428724;
    public static final int horizontal = 2131428725;
    /**
     * horizontal_only is horizontal plus one, while vertical_only is vertical plus two, so paired
     * names do not share a fixed step.
     */
    public static final int horizontal_only = 2131428726;
    public static final int ignore = 2131428747;
    public static final int ignoreRequest = 2131428748;
    public static final int immediateStop = 2131428907;
    public static final int included = 2131428909;
    public static final int invisible = 2131428946;
    public static final int jumpToEnd = 2131429127;
    public static final int jumpToStart = 2131429128;
    public static final int layout = 2131429135;
    public static final int left = 2131429177;
    public static final int linear = 2131429199;
    public static final int match_constraint = 2131429294;
    public static final int match_parent = 2131429295;
    public static final int middle = 2131429368;
    /**
     * The value 2131429400 comes from the static block and keeps this field between middle
     * (2131429368) and neverCompleteToEnd (2131429478). Because it is assigned there, it is not a
     * compile-time constant: it cannot serve as a switch case label, and readers get it when the
     * class is initialized instead of having it copied in.
     */
    public static final int motion_base;
    public static final int neverCompleteToEnd = 2131429478;
    public static final int neverCompleteToStart = 2131429479;
    public static final int noState = 2131429483;
    public static final int none = 2131429485;
    public static final int normal = 2131429486;
    public static final int north = 2131429487;
    public static final int overshoot = 2131429531;
    public static final int packed = 2131429533;
    public static final int parent = 2131429536;
    public static final int parentRelative = 2131429538;
    public static final int path = 2131429541;
    public static final int pathRelative = 2131429542;
    public static final int percent = 2131429544;
    public static final int position = 2131429629;
    public static final int postLayout = 2131429630;
    public static final int rectangles = 2131429715;
    public static final int reverseSawtooth = 2131429769;
    public static final int right = 2131429787;
    public static final int sawtooth = 2131429903;
    public static final int sharedValueSet = 2131429961;
    public static final int sharedValueUnset = 2131429962;
    public static final int sin = 2131429972;
    public static final int skipped = 2131429974;
    public static final int south = 2131429996;
    public static final int spline = 2131430009;
    public static final int spread = 2131430014;
    public static final int spread_inside = 2131430015;
    public static final int spring = 2131430016;
    public static final int square = 2131430018;
    public static final int standard = 2131430023;
    public static final int start = 2131430024;
    public static final int startHorizontal = 2131430026;
    public static final int startVertical = 2131430029;
    public static final int staticLayout = 2131430032;
    public static final int staticPostLayout = 2131430033;
    public static final int stop = 2131430035;
    public static final int top = 2131430182;
    public static final int triangle = 2131430209;
    public static final int vertical = 2131430940;
    public static final int vertical_only = 2131430942;
    /**
     * Like motion_base, this field is assigned in the static block. Its value, 2131431044, falls
     * between vertical_only (2131430942) and visible (2131431051), and it is not a compile-time
     * constant either.
     */
    public static final int view_transition;
    public static final int visible = 2131431051;
    public static final int west = 2131431064;
    public static final int wrap = 2131431079;
    public static final int wrap_content = 2131431080;
    public static final int wrap_content_constrained = 2131431081;
    public static final int x_left = 2131431083;
    public static final int x_right = 2131431084;

    static {
        motion_base = 2131429400;
        view_transition = 2131431044;
    }

    /**
     * The constructor is private, so the class serves only as a holder of static values.
     */
    private ViewIdConstants() {}
}
