/*
 * Binds the invitation-send layout. mapBindings fills a fourteen-slot array, with the root in slot
 * 0 and the thirteen ids of sViewsWithIds in slots 1 to 13. The private constructor copies each of
 * those slots into a public field of the matching type. The static inflate methods build an
 * instance through inflateInternal with this layout, and the one-argument form inflates without a
 * parent. With no variables, mDirtyFlags only tracks a pending rebind: invalidateAll sets it and
 * schedules one, hasPendingBindings reads it and executeBindings clears it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the fragment_invitation_send layout: the invitation's member, its status, the three-step
 * stepper, resend and revoke. No variables.
 */
public class FragmentInvitationSendBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topAppBar, 1);
    sViewsWithIds.put(R.id.tvContent, 2);
    sViewsWithIds.put(R.id.cllStepper, 3);
    sViewsWithIds.put(R.id.viewStepper1, 4);
    sViewsWithIds.put(R.id.viewStepper2, 5);
    sViewsWithIds.put(R.id.viewStepper3, 6);
    sViewsWithIds.put(R.id.userIcon, 7);
    sViewsWithIds.put(R.id.ivStatus, 8);
    sViewsWithIds.put(R.id.tvUserName, 9);
    sViewsWithIds.put(R.id.tvUserStatus, 10);
    sViewsWithIds.put(R.id.btnResendInviteLink, 11);
    sViewsWithIds.put(R.id.cardViewRevokeAccess, 12);
    sViewsWithIds.put(R.id.btnNext, 13);
  }

  /**
   * Starts all-ones, so a rebind stays pending until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;
  public final MaterialToolbar topAppBar;
  public final TextView tvContent;
  /**
   * Held as a plain View, so any view type can carry the cllStepper id.
   */
  public final View cllStepper;
  public final View viewStepper1;
  public final View viewStepper2;
  public final View viewStepper3;
  public final ImageView userIcon;
  public final ImageView ivStatus;
  public final TextView tvUserName;
  public final TextView tvUserStatus;
  public final MaterialButton btnResendInviteLink;
  public final CardView cardViewRevokeAccess;
  public final MaterialButton btnNext;

  public FragmentInvitationSendBinding(DataBindingComponent bindingComponent, View root) {
    // 14 is the root plus thirteen ids, and each id's number in sViewsWithIds is its index in the
    // array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentInvitationSendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Each cast must match the view type in the layout, or construction throws ClassCastException.
    // Slot 0, the root, gets no field.
    this.topAppBar = (MaterialToolbar) bindings[1];
    this.tvContent = (TextView) bindings[2];
    this.cllStepper = (View) bindings[3];
    this.viewStepper1 = (View) bindings[4];
    this.viewStepper2 = (View) bindings[5];
    this.viewStepper3 = (View) bindings[6];
    this.userIcon = (ImageView) bindings[7];
    this.ivStatus = (ImageView) bindings[8];
    this.tvUserName = (TextView) bindings[9];
    this.tvUserStatus = (TextView) bindings[10];
    this.btnResendInviteLink = (MaterialButton) bindings[11];
    this.cardViewRevokeAccess = (CardView) bindings[12];
    this.btnNext = (MaterialButton) bindings[13];
    setRootTag(root);
    invalidateAll();
  }

  public static FragmentInvitationSendBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static FragmentInvitationSendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The null last argument means no DataBindingComponent is supplied.
    return (FragmentInvitationSendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_invitation_send, root, attachToRoot, null);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
