/*
 * Abstract data-binding class for the tv_control_room_temp layout that keeps final references to
 * eight views of that layout. Its static bind and inflate methods pass the view or inflater to
 * ViewDataBinding with that layout id and cast the result back to this type. The one-argument and
 * three-argument forms pass a null component to the deprecated forms that take one.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class TvControlRoomTempBinding extends ViewDataBinding {
    public final View divider;
    public final Group grpHumidity;
    public final Group grpOutdoor;
    public final ImageView imgHumidity;
    public final TextView tvHumidity;
    public final TextView tvOutdoorTemp;
    public final TextView tvRoomTemp;
    public final TextView tvTemp;

    /**
     * The view references are set only here and cannot change afterwards, while obj and i go
     * straight to ViewDataBinding.
     */
    protected TvControlRoomTempBinding(Object obj, View view, int i, View divider, Group grpHumidity, Group grpOutdoor, ImageView imgHumidity, TextView tvHumidity, TextView tvOutdoorTemp, TextView tvRoomTemp, TextView tvTemp) {
        super(obj, view, i);
        this.divider = divider;
        this.grpHumidity = grpHumidity;
        this.grpOutdoor = grpOutdoor;
        this.imgHumidity = imgHumidity;
        this.tvHumidity = tvHumidity;
        this.tvOutdoorTemp = tvOutdoorTemp;
        this.tvRoomTemp = tvRoomTemp;
        this.tvTemp = tvTemp;
    }

    public static TvControlRoomTempBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    public static TvControlRoomTempBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    public static TvControlRoomTempBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static TvControlRoomTempBinding bind(View view, Object obj) {
        // Binds a view that is already inflated rather than inflating a new one.
        return (TvControlRoomTempBinding) ViewDataBinding.bind(obj, view, R.layout.tv_control_room_temp);
    }

    @Deprecated
    public static TvControlRoomTempBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return (TvControlRoomTempBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.tv_control_room_temp, null, false, obj);
    }

    @Deprecated
    public static TvControlRoomTempBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // When z is true the inflated root is attached to viewGroup; otherwise viewGroup only
        // supplies layout parameters.
        return (TvControlRoomTempBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.tv_control_room_temp, viewGroup, z, obj);
    }
}
