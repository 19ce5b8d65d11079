/*
 * Backs the feature-button editor by loading saved shortcuts from ProtoStore into a working list,
 * letting the screen reorder and toggle buttons by the positions it shows, and writing the list
 * back. retrieveFeatureButtons fills _featureButtonList and stores copies of the shown buttons in
 * originButtonList. swapButton and toggleFeatureButtonVisible then change _featureButtonList in
 * place. writeFeatureButtonsInProtoStore compares the shown buttons with that snapshot to decide
 * whether to send analytics, then saves. Two StateFlow flags report load and save success, and the
 * init functions reset them to false.
 */
package com.jaldatra.fitbutler.app.editFeatures

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.jaldatra.fitbutler.app.home.FeatureButton
import com.jaldatra.fitbutler.app.home.FeatureButtonType
import com.jaldatra.fitbutler.app.home.FeatureSwitch
import com.jaldatra.fitbutler.app.home.toEventParameterValue
import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.common.AnalyticsEvent
import com.jaldatra.fitbutler.ext.mapFeatureButton2Shortcut
import com.jaldatra.fitbutler.ext.mapShortcut2FeatureButton
import com.jaldatra.fitbutler.prefsStore.PrefsStore
import com.jaldatra.fitbutler.protoStore.ProtoStore
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class EditFeaturesViewModel
@Inject constructor(
    private val protoStore: ProtoStore,
    private val prefsStore: PrefsStore,
) : FitbutlerViewModel() {

    // A StateFlow does not emit a value equal to its current one, so a second true only reaches
    // observers after initRetrieveFeatureButtonsSuccess has set it back to false.
    private val _retrieveFeatureButtonsSuccess = MutableStateFlow(false)
    val retrieveFeatureButtonsSuccess: StateFlow<Boolean> get() = _retrieveFeatureButtonsSuccess

    private val _writeFeatureButtonsSuccess = MutableStateFlow(false)
    val writeFeatureButtonsSuccess: StateFlow<Boolean> get() = _writeFeatureButtonsSuccess

    // Working list in stored order, including entries whose switch the editor does not show; swaps
    // and toggles act on these objects directly.
    private val _featureButtonList = mutableListOf<FeatureButton>()
    // Snapshot of the shown buttons taken at load time. They are copies, so in-place switch
    // changes leave the snapshot intact for the comparison made before saving.
    private val originButtonList: MutableList<FeatureButton> = mutableListOf()

    fun initRetrieveFeatureButtonsSuccess() {
        _retrieveFeatureButtonsSuccess.value = false
    }

    fun initWriteFeatureButtonsSuccess() {
        _writeFeatureButtonsSuccess.value = false
    }

    fun retrieveFeatureButtons() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val shortcutList = protoStore.getShortcutList()
                // Entries whose type or switch maps to UNRECOGNIZED are dropped here, so they are
                // neither edited nor written back.
                val featureButtonList = shortcutList.mapShortcut2FeatureButton()
                    .filter {
                        (it.type != FeatureButtonType.UNRECOGNIZED) && (it.switch != FeatureSwitch.UNRECOGNIZED)
                    }
                // Cleared before the refill, so a repeated load replaces the contents rather than
                // appending to them.
                _featureButtonList.clear()
                _featureButtonList.addAll(featureButtonList)
                originButtonList.clear()
                originButtonList.addAll(getFeatureButtonList().map { it.copy() })
                _retrieveFeatureButtonsSuccess.value = true
            } catch (e: Exception) {
                // If reading or mapping throws, both lists keep their previous contents and the
                // success flag is not set.
                e.printStackTrace()
            }
        }
    }

    // Returns a new list of the buttons switched ABS_ON, ON or OFF, in working-list order. The
    // elements are the same objects held in _featureButtonList, so changing them changes what gets
    // saved.
    fun getFeatureButtonList(): List<FeatureButton> {
        val featureButtonList = mutableListOf<FeatureButton>()
        _featureButtonList.forEach {
            if (it.switch == FeatureSwitch.ABS_ON || it.switch == FeatureSwitch.ON || it.switch == FeatureSwitch.OFF) {
                featureButtonList.add(it)
            }
        }
        return featureButtonList
    }

    fun swapButton(fromPosition: Int, toPosition: Int) {
        // Positions are in getFeatureButtonList(), the list the editor shows; the same buttons are
        // swapped in _featureButtonList, which also holds the entries the editor leaves out.
        val shown = getFeatureButtonList()
        // Example: working list [A(ON), X(hidden), B(OFF)] shows [A, B]; swapButton(0, 1) swaps
        // indexes 0 and 2, giving [B, X, A] with X left in place.
        Collections.swap(_featureButtonList, _featureButtonList.indexOf(shown[fromPosition]), _featureButtonList.indexOf(shown[toPosition]))
    }

    fun toggleFeatureButtonVisible(position: Int, isChecked: Boolean) {
        // Only ON and OFF can flip; ABS_ON and other switches ignore the request, and a state that
        // already matches is left alone. The position is in getFeatureButtonList(), as shown.
        val button = getFeatureButtonList()[position]
        if (button.switch == FeatureSwitch.ON && !isChecked) {
            button.switch = FeatureSwitch.OFF
        } else if (button.switch == FeatureSwitch.OFF && isChecked) {
            button.switch = FeatureSwitch.ON
        }
    }

    // Sends one event per button switched ON, tagged with its type and the user's uuid; ABS_ON and
    // OFF buttons send none.
    private suspend fun sendFeatureButtonsChangedEvent(context: Context) {
        val switchedOnFeatureButtonList = _featureButtonList.filter {
            it.switch == FeatureSwitch.ON
        }
        switchedOnFeatureButtonList.forEach {
            AnalyticsEvent.sendFeatureButtonsChangedEvent(
                context = context,
                it.type.toEventParameterValue,
                prefsStore.getUserUuid()
            )
        }
    }

    fun writeFeatureButtonsInProtoStore(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Compares by equality with the load-time copies, so either a new order or a
                // flipped switch triggers the events; the save below runs either way.
                if (originButtonList != getFeatureButtonList()) {
                    sendFeatureButtonsChangedEvent(context)
                }
                val filteredFeatureList =
                    mutableListOf<FeatureButton>()
                _featureButtonList.forEach {
                    if (it.type != FeatureButtonType.UNRECOGNIZED && it.switch != FeatureSwitch.UNRECOGNIZED) {
                        filteredFeatureList.add(it)
                    }
                }
                // Hidden entries in the working list are written too, at whatever indexes the
                // swaps left them.
                protoStore.setShortcutList(filteredFeatureList.mapFeatureButton2Shortcut())
                // Set only once the write has gone through; a failed one shows its message.
                _writeFeatureButtonsSuccess.value = true
            } catch (e: Exception) {
                e.printStackTrace()
                e.message?.let { showErrorMessage(it) }
            }
        }
    }
}
