/*
 * Collects a network name and, unless the network is marked open, a password, then returns them to
 * the previous screen as a fragment result under the "connect" key and pops itself off the back
 * stack. Any edit to either field and any toggle of the open switch reruns validation, which
 * decides whether Next is enabled. An open network always sends an empty password.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult

class CredentialsFragment : Fragment() {

    private val binding by lazy { HiddenNetworkBinding.inflate(layoutInflater) }
    private fun listeners() {
        binding.apply {
            imgBack.setOnClickListener {
                (context as AppBaseProvider).provideFragmentManager().popBackStack()
            }

            // Checked means an open network, so the password row is hidden; validation reruns
            // because the switch alone can enable Next.
            swhIsOpen.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    binding.tvPassLabel.makeVisibilityGone()
                    binding.etPassword.makeVisibilityGone()
                } else {
                    binding.tvPassLabel.makeVisible()
                    binding.etPassword.makeVisible()
                }
                validation()
            }

            etName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    validation()
                }
            })

            etPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    validation()
                }
            })
            btnNext.setSafeOnClickListener {
                val selectedName = etName.text.toString()
                // Stays empty for an open network even if text was typed before the switch was
                // turned on, because the hidden field is not read.
                var password = ""

                if (!swhIsOpen.isChecked) {
                    password = etPassword.text.toString()
                }

                // The result is posted before the pop through the host's fragment manager.
                setFragmentResult("connect", bundleOf(
                    "name" to selectedName,
                    "password" to password))
                (context as AppBaseProvider).provideFragmentManager().popBackStack()
            }
        }
    }
    /**
     * Next is enabled when both fields are non-blank after trimming. If either is blank, the
     * switch decides: on enables Next, off disables it. Example: a name of spaces with the switch
     * on gives an enabled button, while name "Home", an empty password and the switch off give a
     * disabled one.
     */
    private fun validation() {
        binding.apply {
            if (etName.text.toString().trim().isEmpty() || etPassword.text.toString().trim().isEmpty()) {
                if (swhIsOpen.isChecked) {
                    btnNext.enableButton(requireContext())
                } else {
                    btnNext.disableButton(requireContext())
                }
            } else {
                btnNext.enableButton(requireContext())
            }
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts disabled because no watcher has fired yet; the listeners wired next update it on
        // each later change.
        binding.btnNext.disableButton(requireContext())
        listeners()
    }
}
