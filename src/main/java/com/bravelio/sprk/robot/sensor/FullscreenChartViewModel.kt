/*
 * Loads one session's sensor samples off the main thread and exposes them as observable LiveData.
 * Callers observe getSensorData and then call loadSensorDataForSession; each call posts a new list
 * that replaces the previous one.
 */
package com.bravelio.sprk.robot.sensor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravelio.sprk.dataaccess.sensors.model.ISensorData
import com.bravelio.sprk.repositories.sensor.SensorRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FullscreenChartViewModel : ViewModel() {

    private val sensorData = MutableLiveData<List<ISensorData>>()

    val getSensorData: LiveData<List<ISensorData>>
        get() = sensorData

    fun loadSensorDataForSession(programId: String, sessionIndex: Long, dataType: RobotSensorDataType){
        viewModelScope.launch(Dispatchers.IO) {
            val data = SensorRepository.getSensorForSession(programId, sessionIndex, dataType)
            // postValue is used because this runs on an IO thread; if loads finish in quick
            // succession, observers may see only the latest list.
            sensorData.postValue(data)
        }
    }
}
