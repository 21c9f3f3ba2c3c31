/*
 * Each constant goes through one of two short constructors into the three-argument one. Header
 * constants get an image of 0, and entries get header false. Callers read the title, subtitle and
 * image resource ids through the getters and use getHeader to tell a section header from an entry.
 */
package app.core;

import com.brinono.app.cielohome.R;

/**
 * The rows of the help screen (HelpFragment, HelpAdapter): section headers (configuration, support, legal) and the
 * entries under them, each with its title, subtitle and icon. The entries show their title only (willHide).
 */
public enum HelpItem {
    CONFIGURATION(R.string.help_str_config, true),
    SYNC_AC_REMOTE(R.string.help_str_sync_ac_remote, R.drawable.ic_svg_help_sync_ac),
    SUPPORTED_REMOTE(R.string.help_str_my_remotes, R.drawable.ic_svg_help_remote),
    SUPPORT(R.string.customer_support, true),
    SUPPORT_CHAT(R.string.str_contact_support, R.drawable.ic_support_contact),
    WEBSITE(R.string.help_str_website, R.drawable.ic_svg_help_website),
    EMAIL(R.string.email, R.drawable.ic_svg_help_email),
    PHONE(R.string.str_phone, R.drawable.ic_svg_help_phone),
    SHOP_CIELO(R.string.help_str_shop_cielo, R.drawable.ic_svg_help_shop),
    LEGAL_HEADER(R.string.help_str_legal, true),
    LEGAL_HELP(R.string.menu_legal_help, R.drawable.ic_svg_legal_privacy);

    private final int resTitle;
    private final int resSubTitle;
    private final int resImg;
    private final boolean header;
    /**
     * Constant across every item; see the three-argument constructor.
     */
    private final boolean willHide;

    HelpItem(int resTitle, boolean header) {
        // Image 0 marks no icon for header rows.
        this(resTitle, 0, header);
    }

    HelpItem(int resTitle, int resImg) {
        // Rows built with an icon are never headers.
        this(resTitle, resImg, false);
    }

    HelpItem(int resTitle, int resImg, boolean header) {
        this.resTitle = resTitle;
        // The subtitle resource is the title resource for every constant, so both getters return
        // the same id.
        this.resSubTitle = resTitle;
        this.resImg = resImg;
        this.header = header;
        // Set true no matter which constructor was used, so every constant, header or entry,
        // returns true from isWillHide.
        this.willHide = true;
    }

    public int getResTitle() {
        return resTitle;
    }

    public int getResSubTitle() {
        return resSubTitle;
    }

    public int getResImg() {
        return resImg;
    }

    public boolean getHeader() {
        return header;
    }

    public boolean isWillHide() {
        return willHide;
    }
}
