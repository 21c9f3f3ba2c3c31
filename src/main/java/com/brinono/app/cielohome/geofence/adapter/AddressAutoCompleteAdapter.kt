/*
 * Supplies Places autocomplete predictions to an AutoCompleteTextView as an ArrayAdapter. Typing
 * runs the Filter's performFiltering on a worker thread, which calls getAutocomplete and blocks on
 * PlacesClient for up to 20 seconds. publishResults then stores the list in mResultList on the UI
 * thread, and getCount, getItem and getView all read from that list. Queries are limited to
 * address results in the country set through setDeviceCountry, and all requests share the session
 * token given to the constructor.
 */
package com.brinono.app.cielohome.geofence.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout

import com.brinono.app.cielohome.R
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient

import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * The AddressAutoCompleteAdapter class implements the Filterable interface to provide filtering functionality for address auto-complete predictions.
 * This class uses PlacesClient to fetch autocomplete predictions based on the provided query.
 */
@StabilityInferred(parameters = 0)
class AddressAutoCompleteAdapter(
    context: Context,
    private val token: AutocompleteSessionToken,
    private val placesClient: PlacesClient?
) : ArrayAdapter<AutocompletePrediction>(context, R.layout.row_auto_complete_places, R.id.text1),
    Filterable {

    /**
     * Written only by publishResults; null until the first non-empty result, and kept as is when a
     * later result is empty.
     */
    private var mResultList: List<AutocompletePrediction>? = null

    /**
     * Sent as the only entry of setCountries, so predictions come only from this one country until
     * setDeviceCountry changes it.
     */
    private var devCountry: String = "US"

    /**
     * Fetch the autocomplete predictions for a given query.
     *
     * @param constraint The query string for which autocomplete predictions are fetched.
     * @return A list of AutocompletePrediction objects if successful, null otherwise.
     */
    private fun getAutocomplete(constraint: CharSequence): List<AutocompletePrediction>? {
        val request =
            FindAutocompletePredictionsRequest.builder()
                .setQuery(constraint.toString()).setCountries(listOf(devCountry))
                .setSessionToken(token).setTypesFilter(listOf("address"))

        // When placesClient is null, no request is made, the view is invalidated and null is
        // returned.
        placesClient?.let {
            val autocompletePredictions =
                it.findAutocompletePredictions(request.build())
            try {
                // Blocks this worker thread until the task finishes or 20 seconds pass; a failure,
                // interrupt or timeout is only printed, and the isSuccessful check below then
                // returns null.
                Tasks.await(autocompletePredictions, 20, TimeUnit.SECONDS)
            } catch (e: ExecutionException) {
                e.printStackTrace()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            } catch (e: TimeoutException) {
                e.printStackTrace()
            }
            if (autocompletePredictions.isSuccessful && autocompletePredictions.result != null) {
                val findAutocompletePredictionsResponse =
                    requireNotNull(autocompletePredictions.result)
                return findAutocompletePredictionsResponse.autocompletePredictions
            }
        } ?: kotlin.run {
            // Posted to the main looper because this method runs on the Filter's worker thread,
            // not the UI thread.
            Handler(Looper.getMainLooper()).post { notifyDataSetInvalidated() }
        }

        return null
    }

    override fun getCount(): Int {
        return if (mResultList != null) mResultList!!.size else 0
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun convertResultToString(resultValue: Any): CharSequence {
                return if (resultValue is AutocompletePrediction) {
                    // Passing null returns plain text without style spans; this string is what the
                    // text field shows once a prediction is picked.
                    resultValue.getFullText(null)
                } else {
                    super.convertResultToString(resultValue)
                }
            }

            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                return FilterResults().apply {
                    val list =
                        if (charSequence.isNullOrBlank()) {
                            emptyList<AutocompletePrediction>()
                        } else {
                            getAutocomplete(charSequence)
                        }
                    values = list
                    // A blank query gives an empty list and a failed lookup gives null, so both
                    // end with count 0.
                    count = list?.size ?: 0
                }
            }

            override fun publishResults(charSequence: CharSequence?, results: FilterResults) {
                try {
                    // A zero count only invalidates the view and leaves mResultList as it was.
                    if (results.count > 0) {
                        mResultList = results.values as List<AutocompletePrediction>
                        notifyDataSetChanged()
                    } else {
                        notifyDataSetInvalidated()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    notifyDataSetInvalidated()
                }
            }
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        // super inflates or reuses row_auto_complete_places; text1 and text2 are then overwritten
        // with the prediction's primary and secondary text.
        val view = super.getView(position, convertView, parent)

        // Positions at or past the current list size keep the row exactly as super built it.
        if (mResultList != null && position < mResultList!!.size) {
            var geoAutoCompleteData: AutocompletePrediction? = null
            mResultList?.let {
                geoAutoCompleteData = mResultList!![position]
            }

            val predicateName: TextView = view.requireViewById(R.id.text1)
            val predicateDesc: TextView = view.requireViewById(R.id.text2)
            val row: ConstraintLayout = view.requireViewById(R.id.itemRow)
            geoAutoCompleteData?.let {
                predicateName.text = it.getPrimaryText(null)
                predicateDesc.text = it.getSecondaryText(null)
            }
        }
        return view
    }

    fun setDeviceCountry(devCountry: String) {
        this.devCountry = devCountry
        "setDeviceCountry: $devCountry"
    }

    override fun getItem(position: Int): AutocompletePrediction {
        // Indexes the last published list, so positions must stay below getCount.
        return mResultList!![position]
    }
}
