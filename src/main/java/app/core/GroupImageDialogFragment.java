/*
 * Dialog that shows a three-column grid of group images and reports which one the user picks.
 * newInstance stores the current image id and the callback directly on the fragment, and the
 * argument bundle stays empty. onCreateDialog inflates the layout and fills the list with nine
 * fixed group items. It hands those items, the current id and this fragment as click listener to
 * the adapter. A row click sends the item's index to the callback and closes the dialog.
 */
package app.core;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brinono.smart.app.core.enums.EnumGroupItem;

import java.util.ArrayList;
import java.util.List;

public class GroupImageDialogFragment extends DialogFragment implements RowClickListener2 {


	private AlertDialog dialog;
	private PopupCreateGroupBinding mRootViewbinding;
	private List<EnumGroupItem> enumGroupItems;
	private int imageId = -1;
	private ImageSelectCallback callbackSelectImageId;


	public static GroupImageDialogFragment newInstance(int imageId, ImageSelectCallback callbackSelectImageId) {
		Bundle bundle = new Bundle();
		GroupImageDialogFragment fragment = new GroupImageDialogFragment();
		// These values are held only in fields, not in the arguments bundle. A fragment rebuilt by
		// the system therefore starts with imageId at its default of -1 and no callback.
		fragment.imageId = imageId;
		fragment.callbackSelectImageId = callbackSelectImageId;
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public <T> void onClickRcvRow(T item, int position) {
		EnumGroupItem enumGroupItem = (EnumGroupItem) item;
		// The picked image's index goes to the caller (none after the system recreated the dialog).
		if (callbackSelectImageId != null)
			callbackSelectImageId.onSelectImageId(enumGroupItem.getIndex());
		// dialog is null until onCreateDialog has run.
		if (dialog != null)
			dialog.dismiss();
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		mRootViewbinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.popup_create_group, null, false);
		View rootView = mRootViewbinding.getRoot();
		builder.setView(rootView);

		// List items
		GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
		mRootViewbinding.recyclerViewPager.setLayoutManager(gridLayoutManager);
		// The order of additions sets the order of cells in the grid. Clicked items come back as
		// this enum type and are cast in onClickRcvRow.
		enumGroupItems = new ArrayList<>();
		enumGroupItems.add(EnumGroupItem.HOME);
		enumGroupItems.add(EnumGroupItem.OFFICE);
		enumGroupItems.add(EnumGroupItem.BEDROOM);
		enumGroupItems.add(EnumGroupItem.LOUNGE);
		enumGroupItems.add(EnumGroupItem.KITCHEN);
		enumGroupItems.add(EnumGroupItem.APPARTMENT);
		enumGroupItems.add(EnumGroupItem.HOTEL);
		enumGroupItems.add(EnumGroupItem.SCHOOL);
		enumGroupItems.add(EnumGroupItem.WAREHOUSE);

		GroupImageAdapter adapters = new GroupImageAdapter(enumGroupItems, imageId, this);
		mRootViewbinding.recyclerViewPager.setAdapter(adapters);

		// The dialog is kept in a field so that a row click can dismiss it.
		dialog = builder.create();
		return dialog;
	}

}
