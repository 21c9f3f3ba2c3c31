/*
 * Shows a horizontal ViewPager2 of demo device pages with a dots indicator, and a toolbar
 * TextSwitcher that reads skip on every page except the last, where it reads finish. onCreate
 * caches the context that onCreateView needs for strings and animations, and onViewCreated
 * attaches the adapter and the back button. Tapping the toolbar text pops this fragment off the
 * back stack and then tells the callback to open the next screen.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.model.DemoDeviceInfo;

import java.util.ArrayList;
import java.util.List;

public class DemoDeviceFragment  extends Fragment implements RowClickListener2 {
    private FragmentDeviceDemoBinding binding;
    private List<DemoDeviceInfo> pagerMList;
    private OnOpenNextFragmentListener callbackChildFragment;
    private Context context;

    public static DemoDeviceFragment newInstance(List<DemoDeviceInfo> demoDeviceInfoList,
                                                 OnOpenNextFragmentListener callback) {
        Bundle bundle = new Bundle();
        DemoDeviceFragment demoDeviceFragment = new DemoDeviceFragment();
        // The argument bundle is empty, and the list and callback live only in the fields set
        // below, so an instance made without this method has neither.
        demoDeviceFragment.setArguments(bundle);
        demoDeviceFragment.pagerMList = demoDeviceInfoList;
        demoDeviceFragment.callbackChildFragment = callback;
        return demoDeviceFragment;
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached here because onCreateView reads resources and animations through this field,
        // which is null before onCreate runs.
        context = getContext();
    }

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_demo,container,false);
        String[] txtSwitching = new String[2];
        txtSwitching[0] = context.getResources().getString(R.string.skip);
        txtSwitching[1] = context.getResources().getString(R.string.finish);

        binding.txtToolBarTitle.setInAnimation(context,android.R.anim.slide_in_left);
        binding.txtToolBarTitle.setOutAnimation(context,android.R.anim.slide_out_right);
        binding.txtToolBarTitle.setCurrentText(txtSwitching[0]);
        // The tag records which text is showing, "0" for skip and "1" for finish, so page changes
        // can tell whether the text must change.
        binding.txtToolBarTitle.setTag("0");
        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // With three pages, selecting position 2 shows finish. Selecting 0 or 1 afterwards
                // sees tag "1" and switches back to skip, and later moves between them only reset
                // the tag, so setText and its animation run only when the shown text really
                // changes. An empty list gives -1 here, which no position matches.
                if (position == pagerMList.size() - 1) {
                    binding.txtToolBarTitle.setText(txtSwitching[1]);
                    binding.txtToolBarTitle.setTag("1");
                } else if(binding.txtToolBarTitle.getTag() == null) {
                    binding.txtToolBarTitle.setText(txtSwitching[0]);
                    binding.txtToolBarTitle.setTag("0");
                } else {
                    if(binding.txtToolBarTitle.getTag().equals("1")) {
                        binding.txtToolBarTitle.setText(txtSwitching[0]);
                    }
                    binding.txtToolBarTitle.setTag("0");
                }
            }
        });

        binding.txtToolBarTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops the back stack before calling back, and does neither when the fragment has
                // no fragment manager.
                if (getFragmentManager() != null) {
                    getFragmentManager().popBackStack();
                    if (callbackChildFragment != null) {
                        callbackChildFragment.onOpenNextFragmentScreen();
                    }
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpPagerAdapter();
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getFragmentManager() == null) {
                    return;
                }
                getFragmentManager().popBackStack();
            }
        });
    }

    private void setUpPagerAdapter() {
        DeviceDemoAdapter adapter = new DeviceDemoAdapter(pagerMList);
        binding.viewPager2.setAdapter(adapter);
        binding.viewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        binding.dotsIndicator.setViewPager2(binding.viewPager2);
    }

    /**
     * Appends one page for each entry of the filter_demo_Arr string array to the existing list,
     * pairing entry i with image i. The array must hold at most three entries, the length of
     * imageRes, or the image lookup runs past its end.
     */
    void getDemoListForMiniSplit(){
        String[] demoResourceArr = requireActivity().getResources().getStringArray(R.array.filter_demo_Arr);
        int[] imageRes = {R.drawable.ic_svg_cielo_others,R.drawable.is_svg_ctrl_filter,R.drawable.ic_svg_ac_with_temp};
        List<DemoDeviceInfo> tempList = new ArrayList<>();

        for (int i = 0; i<demoResourceArr.length;i++){
            DemoDeviceInfo demoDeviceInfo = new DemoDeviceInfo();
            demoDeviceInfo.setImage(imageRes[i]);
            demoDeviceInfo.setDescription(demoResourceArr[i]);
            tempList.add(demoDeviceInfo);
        }
        pagerMList.addAll(tempList);
    }

    @Override
    public <T> void onClickRcvRow(T model, int type) {
        // type is compared with the list size, which is one past the last page index, and only
        // that value clears the toolbar text.
        if(type == pagerMList.size()){
            binding.txtToolBarTitle.setText("");
        }
    }
}
