/*
 * Event form where the "since" and "to" times are picked through TimePickerDialog. onCreate binds
 * the views and injects dependencies, then creates the two listeners. The click handlers pass
 * those listeners to their dialogs, so the listeners must exist before either field can be tapped.
 * Each chosen time is written back as text into its own field.
 */
package sk.tortalor.bcd.view.activity

import android.annotation.SuppressLint
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import android.widget.TextView
import android.widget.TimePicker

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import java.util.Calendar

import sk.tortalor.bcd.R
import sk.tortalor.bcd.di.components.DaggerUserComponent

class AddEventActivity : BaseActivity() {

    private lateinit var timeListenerSince: TimePickerDialog.OnTimeSetListener
    private lateinit var timeListenerTo: TimePickerDialog.OnTimeSetListener

    @BindView(R.id.timeSince)
    lateinit var timeSince: TextView
    @BindView(R.id.timeTo)
    lateinit var timeTo: TextView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_event)
        ButterKnife.bind(this)
        DaggerUserComponent
                .builder()
                .activityModule(activityModule)
                .applicationComponent(applicationComponent)
                .build()
                .inject(this)
        setupTimePickerSince()
        setupTimePickerTo()
    }

    @OnClick(R.id.timeSince)
    fun timeFrom() {
        val cal = Calendar.getInstance()
        // The dialog always opens at the current time, not at a value picked earlier, and it
        // follows the device's 12/24-hour setting.
        TimePickerDialog(this, timeListenerSince, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), DateFormat.is24HourFormat(this)).show()
    }

    @OnClick(R.id.timeTo)
    fun timeTo() {
        val cal = Calendar.getInstance()
        TimePickerDialog(this, timeListenerTo, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), DateFormat.is24HourFormat(this)).show()
    }

    private fun setupTimePickerSince() {
        timeListenerSince = object : TimePickerDialog.OnTimeSetListener {
            @SuppressLint("SetTextI18n")
            override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
                // The hour here is always in 0–23 form and neither number is zero-padded. For
                // example, picking 9:05 PM shows "21 : 5".
                timeSince.text = "$hourOfDay : $minute"
            }
        }
    }

    private fun setupTimePickerTo() {
        timeListenerTo = object : TimePickerDialog.OnTimeSetListener {
            override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
                timeTo.text = "$hourOfDay : $minute"
            }
        }
    }

}
