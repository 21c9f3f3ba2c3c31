/*
 * Pairs one rules entry from ResMyRules with the adapter type, header title, rule type and
 * add-template flag used to show it in a list. All values are fixed at construction except the
 * rules entry, which setComfyModal can replace later.
 */
package app.core;

import com.brinono.smart.app.core.network.response.ResMyRules;

public class ComfyTemplateItem {
    private ResMyRules.MyRules comfyModal;
    private int adapterType;
    private String headerTitle;
    private int ruleType;
    private boolean addTemplateButton;

    /**
     * The heading argument is stored as headerTitle, and addTemplate is stored as
     * addTemplateButton.
     */
    public ComfyTemplateItem(ResMyRules.MyRules comfyModal, int adapterType, String heading, int ruleType, boolean addTemplate) {
        this.comfyModal = comfyModal;
        this.headerTitle = heading;
        this.adapterType = adapterType;
        this.ruleType = ruleType;
        this.addTemplateButton = addTemplate;
    }

    public int getAdapterType() {
        return adapterType;
    }

    public ResMyRules.MyRules getComfyModal() {
        return this.comfyModal;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public int getRuleType() {
        return ruleType;
    }

    public boolean isAddTemplateButton() {
        return addTemplateButton;
    }

    public void setComfyModal(ResMyRules.MyRules comfyModal) {
        this.comfyModal = comfyModal;
    }
}
