/*
 * Supplies Google Places autocomplete predictions to a filterable dropdown list. The Filter's
 * performFiltering runs a Places query for the typed text and waits up to 20 seconds for it.
 * publishResults then stores the list in mResultList and notifies observers. getCount, getItem and
 * getView all read mResultList, so rows appear only after a non-empty result has been published.
 * Every request uses the same session token and the country set through setDeviceCountry.
 */
package app.core

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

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

class PlacesAutocompleteAdapter(
    context: Context,
    private val token: AutocompleteSessionToken,
    private val placesClient: PlacesClient?,
) : ArrayAdapter<AutocompletePrediction>(context, R.layout.row_auto_complete_places, R.id.text1),
    Filterable {

    /**
     * Callers must pass a position below getCount. Before any result is published, mResultList is
     * null and this throws.
     */
    override fun getItem(position: Int): AutocompletePrediction {
        return mResultList!![position]
    }

    private var mResultList: List<AutocompletePrediction>? = null

    /**
     * Returns the predictions of a successful response. Returns null when the client is absent,
     * the call fails or the wait ends first.
     */
    private fun getAutocomplete(constraint: CharSequence): List<AutocompletePrediction>? {

        val request = FindAutocompletePredictionsRequest.builder()
            .setQuery(constraint.toString())
            .setCountries(listOf(devCountry))
            .setSessionToken(token)
            .build()

        placesClient?.run {
            val autocompletePredictions =
                placesClient.findAutocompletePredictions(request)

            // This method should have been called off the main UI thread. Block and wait for at most 20s
            // for a result from the API.
            try {
                // A failed, interrupted or timed-out wait only prints its stack trace. The
                // isSuccessful check below then decides the result, and a task still pending after
                // 20 seconds counts as unsuccessful.
                Tasks.await(autocompletePredictions, 20, TimeUnit.SECONDS)
            } catch (e: ExecutionException) {
                e.printStackTrace()
                e.message
            } catch (e: InterruptedException) {
                e.printStackTrace()
                e.message
            } catch (e: TimeoutException) {
                e.printStackTrace()
                e.message
            }

            if (autocompletePredictions.isSuccessful) {
                val findAutocompletePredictionsResponse = autocompletePredictions.result
                if (findAutocompletePredictionsResponse != null) {
                    return findAutocompletePredictionsResponse.autocompletePredictions
                }
            }
        } ?: Handler(Looper.getMainLooper()).post { notifyDataSetInvalidated() }
        return null
    }

    override fun getCount(): Int {
        return mResultList?.size ?: 0
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun convertResultToString(resultValue: Any): CharSequence {
                return if (resultValue is AutocompletePrediction) {
                    resultValue.getFullText(null)
                } else {
                    super.convertResultToString(resultValue)
                }
            }

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                // A null or blank constraint skips the query and yields an empty list with count
                // 0.
                val results =
                    if (constraint?.isNotBlank() == true) getAutocomplete(constraint)
                    else emptyList()

                filterResults.apply {
                    values = results
                    // A null result from getAutocomplete is published with count 0.
                    count = results?.size ?: 0
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                try {
                    // An empty or failed result leaves the previous mResultList in place and only
                    // invalidates the data set.
                    if (results.count > 0) {
                        // If values is not a List, this cast throws, and the catch below turns
                        // that into an invalidation.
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
        // The base ArrayAdapter inflates the row and fills text1 from getItem. Both text views are
        // then overwritten below.
        val view = super.getView(position, convertView, parent)

        // The size check keeps a stale position from indexing past the current list.
        mResultList?.takeIf { position < it.count() }?.get(position)?.run {
            // Set the text using the best text provided by the AutocompletePrediction.
            val primaryTextView = view.findViewById<TextView>(R.id.text1)
            val secondaryTextView = view.findViewById<TextView>(R.id.text2)
            val itemRow = view.findViewById<ConstraintLayout>(R.id.itemRow)
            primaryTextView.text = getPrimaryText(null)
            secondaryTextView.text = getSecondaryText(null)
        }

        return view
    }

    /**
     * This value is read each time a request is built, so a change applies only to later queries.
     * It defaults to US.
     */
    private var devCountry = "US"
    fun setDeviceCountry(devCountry: String) {
        this.devCountry = devCountry
    }

}
