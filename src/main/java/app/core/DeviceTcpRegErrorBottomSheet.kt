/*
 * Shows one Wi-Fi setup error in a bottom sheet that reuses ErrorSheetBinding's layout. Every
 * text, flag and callback is fixed at construction and copied into the views in onViewCreated, so
 * the sheet does not change after it opens.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * An error during registration through the unit's own access point: its title and description,
 * retry when offered, else continue, and cancel. Each button closes the sheet, then hands the
 * error to its callback.
 */
class DeviceTcpRegErrorBottomSheet(
    private val title: String,
    private val description: String,
    private val willShowRetry: Boolean,
    private val tcpRegErrorEnum: WifiSetupError,
    private val onCancelClick: (WifiSetupError) -> Unit,
    private val onRetryClick: (WifiSetupError) -> Unit,
    private val onContinueClick: (WifiSetupError) -> Unit,
) : BottomSheetDialogFragment() {

    /**
     * Inflated on first use from the fragment's own inflater; onCreateView returns its root, so
     * onViewCreated works on those same views.
     */
    private val binding: ErrorSheetBinding by lazy {
        ErrorSheetBinding.inflate(layoutInflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitleError.text = title
        binding.tvTitleErrorDescription.text = description
        // The layout's caution and support cards stay hidden, leaving only the title, the
        // description and the buttons.
        binding.cardCaution.makeVisibilityGone()
        binding.cardSupport.makeVisibilityGone()
        binding.btnCancel.makeVisible()
        // Exactly one of retry and back-home shows. Without retry, back-home is relabelled with
        // the continue text and calls onContinueClick.
        if (willShowRetry) {
            binding.btnRetry.makeVisible()
            binding.btnBackHome.makeVisibilityGone()
        } else {
            binding.btnRetry.makeVisibilityGone()
            binding.btnBackHome.makeVisible()
            binding.btnBackHome.text = getString(StringIds.continue_)
        }
        binding.btnRetry.setSafeOnClickListener {
            // The sheet is dismissed before the callback runs. dismissAllowingStateLoss still
            // closes it after the host's state is saved, where dismiss would throw.
            dismissAllowingStateLoss()
            onRetryClick(tcpRegErrorEnum)
        }
        binding.btnBackHome.setSafeOnClickListener {
            dismissAllowingStateLoss()
            onContinueClick(tcpRegErrorEnum)
        }
        binding.btnCancel.setSafeOnClickListener {
            dismissAllowingStateLoss()
            onCancelClick(tcpRegErrorEnum)
        }
    }
}
