/*
 * Feeds a dropdown list with place predictions from the Places API. The Filter's performFiltering
 * runs off the UI thread and calls getAutocomplete. That method builds a request from the typed
 * text, a country restriction derived from devCountry and the shared session token, waits on the
 * PlacesClient task, and returns the predictions or null. publishResults then stores a non-empty
 * result in mResultList, which getCount, getItem and getView all read. getView lets the superclass
 * inflate or recycle the row and fills in the prediction's two text lines, applying a dark palette
 * when the eco-registration flag is set.
 */
package com.brinono.smart.app.core.weather;

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import app.core.ColorResources2;
import androidx.core.content.ContextCompat;
import app.core.LayoutIds2;
import app.core.ResourceIds2;
import app.core.ThermostatMessageParser;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Provides access to the Places Autocomplete API. Each time
 * {@link Filter#filter CharSequence} is called, it invokes the
 * {@link PlacesClient} autocomplete API with the query.
 */
public class PlacesAutocompleteAdapter extends ArrayAdapter implements Filterable {

    /**
     * Predictions currently shown; null until the first non-empty result is published, and
     * replaced as a whole by publishResults rather than edited in place.
     */
    private List<AutocompletePrediction> mResultList;
    private Context context;
    private final PlacesClient placesClient;
    /**
     * The same token is sent with every query made through this adapter.
     */
    private AutocompleteSessionToken token;
    private String devCountry;
    private EntityDeviceBasicInfoCopy entityDevice;
    /**
     * Unboxed in getView, so it must be non-null by the time rows are drawn.
     */
    Boolean isFromThermostatEcoRegistrationFlag;

    public PlacesAutocompleteAdapter(Context context, AutocompleteSessionToken token, PlacesClient placesClient, String devCountry, EntityDeviceBasicInfoCopy entityDevice, Boolean isFromThermostatEcoRegistrationFlag) {
        // Rows inflate row_auto_complete_places and the superclass binds text1 inside it; getView
        // later overwrites that text.
        super(context, LayoutIds2.row_auto_complete_places, ResourceIds2.text1);
        this.placesClient = placesClient;
        this.token = token;
        this.devCountry = devCountry;
        this.entityDevice = entityDevice;
        this.isFromThermostatEcoRegistrationFlag = isFromThermostatEcoRegistrationFlag;
        this.context = context;
    }

    @Override
    public int getCount() {
        // Returns zero before any results are published, so the dropdown stays empty until a
        // filter pass succeeds.
        if (mResultList != null) {
            return mResultList.size();
        }
        return 0;
    }

    @Override
    public AutocompletePrediction getItem(int position) {
        // Reads mResultList directly, so callers may only pass positions below getCount, which
        // also implies the list is non-null.
        return mResultList.get(position);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // Choosing a row fills the field with the prediction's full text instead of the
                // object's toString form.
                if (resultValue instanceof AutocompletePrediction) {
                    return ((AutocompletePrediction) resultValue).getFullText(null);
                } else {
                    return super.convertResultToString(resultValue);
                }
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();

                List<AutocompletePrediction> filterData = new ArrayList<>();
                // A null constraint (cleared input) sends no request and yields an empty list.
                if (constraint != null) {
                    filterData = getAutocomplete(constraint);
                }
                results.values = filterData;
                // getAutocomplete returns null on failure, timeout or a missing client, so the
                // count falls back to zero.
                if (filterData != null) {
                    results.count = filterData.size();
                } else {
                    results.count = 0;
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence contraint, FilterResults results) {

                try {
                    // Only a non-empty result replaces mResultList; with zero results the previous
                    // list is kept and the view is told its data is invalid.
                    if (results != null && results.count > 0) {
                        mResultList = (List<AutocompletePrediction>) results.values;
                        notifyDataSetChanged();
                    } else {
                        notifyDataSetInvalidated();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    notifyDataSetChanged();
                }


            }
        };
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The superclass has already put the item's string form into text1; the lines below
        // replace it with the prediction's text.
        View view = super.getView(position, convertView, parent);

        if (mResultList != null) {
            // Positions at or beyond the list size leave the row exactly as the superclass built
            // it.
            if (position < mResultList.size()) {
                AutocompletePrediction autoCompletePlaceData1 = mResultList.get(position);

                TextView firstLineEditText = view.findViewById(ResourceIds2.text1);
                TextView secondLineEditText = view.findViewById(ResourceIds2.text2);
                ConstraintLayout rowItem = view.findViewById(ResourceIds2.itemRow);


                if (autoCompletePlaceData1 != null) {
                    firstLineEditText.setText(autoCompletePlaceData1.getPrimaryText(null));
                    secondLineEditText.setText(autoCompletePlaceData1.getSecondaryText(null));
                }

                // The flag is fixed for the adapter's lifetime, so recycled rows keep a consistent
                // palette.
                if (isFromThermostatEcoRegistrationFlag) {
                    firstLineEditText.setTextColor(ContextCompat.getColor(context, ColorResources2.white));
                    rowItem.setBackgroundColor(ContextCompat.getColor(context, ColorResources2.black));
                    secondLineEditText.setTextColor(ContextCompat.getColor(context, ColorResources2.seek_bar_unselected_color));
                }
            }

        }

        return view;
    }

    /**
     * Runs on the filter's worker thread and blocks until the Places task finishes or times out.
     * It returns the predictions, or null when the request fails, times out or no client exists.
     */
    private List<AutocompletePrediction> getAutocomplete(CharSequence constraint) {
        // Use the builder to create a FindAutocompletePredictionsRequest.
        FindAutocompletePredictionsRequest.Builder builder = FindAutocompletePredictionsRequest.builder()
                .setQuery(constraint.toString())
                .setCountries(ThermostatMessageParser.INSTANCE.getCountryIsoCodeWithoutSpecifiedCountry(devCountry.toLowerCase()))
                .setSessionToken(token);

        // With no client, no request is sent. Invalidation is posted to the main looper because
        // this code runs on the filter thread and adapter notifications must happen on the UI
        // thread.
        if (placesClient != null) {
            Task<FindAutocompletePredictionsResponse> results =
                    placesClient.findAutocompletePredictions(builder.build());

            try {
                // Blocks the filter's worker thread for up to 20 seconds
                Tasks.await(results, 20, TimeUnit.SECONDS);
            } catch (ExecutionException | InterruptedException | TimeoutException e) {
                e.printStackTrace();
            }

            // After a timeout or an exception the task is not successful, so control falls through
            // to return null.
            if (results.isSuccessful() && results.getResult() != null) {
                FindAutocompletePredictionsResponse findAutocompletePredictionsResponse = results.getResult();
                if (findAutocompletePredictionsResponse != null) {
                    return results.getResult().getAutocompletePredictions();
                }
            }
        } else {
            new Handler(Looper.getMainLooper()).post(() -> notifyDataSetInvalidated());
        }

        return null;
    }
}
