/*
 * Loads a program's sensor readings into LiveData and exports chosen sensor types as CSV files,
 * one file per type. exportSensorData stores the wrapper and types, resolves a username on the IO
 * dispatcher, then writes into the app's external files directory and posts FileProvider URIs.
 * exportSensorDataToFolder writes the same CSV content into a user-picked document tree. It reuses
 * the wrapper, types and username left by the last exportSensorData call, so that call must come
 * first. getCSVFormattedString filters each type's data set by sensor class and hands formatting
 * to the type itself.
 */
package com.bravelio.sprk.robot.sensor

import com.bravelio.sprk.util.getShareDateFormat
import android.app.Application
import android.net.Uri
import android.provider.DocumentsContract
import androidx.core.content.FileProvider
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bravelio.sprk.R
import com.bravelio.sprk.account.AccountManager
import com.bravelio.sprk.dataaccess.sensors.model.AccelerationSensor
import com.bravelio.sprk.dataaccess.sensors.model.AmbientLightSensor
import com.bravelio.sprk.dataaccess.sensors.model.AttitudeSensor
import com.bravelio.sprk.dataaccess.sensors.model.ColorSensor
import com.bravelio.sprk.dataaccess.sensors.model.GyroscopeSensor
import com.bravelio.sprk.dataaccess.sensors.model.ISensorData
import com.bravelio.sprk.dataaccess.sensors.model.LocationSensor
import com.bravelio.sprk.dataaccess.sensors.model.VelocitySensor
import com.bravelio.sprk.repositories.sensor.SensorRepository
import com.bravelio.sprk.util.Util
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class RobotSensorDataViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Written only here through postValue; the UI reads it through getSensorData.
     */
    internal val sensorData = MutableLiveData<List<ISensorData>>()
    val getSensorData: LiveData<List<ISensorData>> = sensorData

    /**
     * Both fields are set by exportSensorData and read later by the export helpers, including
     * exportSensorDataToFolder.
     */
    private var robotSensorDataWrapper: RobotSensorDataWrapper? = null
    private var types: Array<RobotSensorDataType>? = null
    private val _exportResponse = MutableLiveData<RobotSensorDataExportResponse>()
    val exportResponse: LiveData<RobotSensorDataExportResponse> = _exportResponse

    private val _exportToFolderResponse = MutableLiveData<Boolean>()
    val exportToFolderResponse: LiveData<Boolean> = _exportToFolderResponse

    /**
     * Set on the IO dispatcher. It stays null when the user is signed out or no profile is found,
     * and file names then fall back to "bravelio".
     */
    private var username: String? = null

    /**
     * On a Chromebook this returns success with the second flag set and no URIs, without writing
     * any file. Otherwise it writes the types in order and stops at the first failure, returning
     * failure with no URIs. Files already written stay on disk. For example, with three types
     * where the second fails, only the first file exists and the response is (false, false, null).
     */
    private fun continueAfterFetchingUsername(): RobotSensorDataExportResponse {
        return if (Util.isChromebook()) {
            RobotSensorDataExportResponse(true, true, null)
        } else {
            types?.let { localType ->
                val uriList = ArrayList<Uri>()
                for (i in localType.indices) {
                    val result: Pair<Boolean, Uri?> =
                        writeFile(i, username, localType)
                    if (!result.first) {
                        return RobotSensorDataExportResponse(false, false, null)
                    } else {
                        // Only non-null URIs reach the list, so the list can be shorter than the
                        // number of types.
                        if (result.second != null) {
                            uriList.add(result.second!!)
                        }
                    }
                }
                return RobotSensorDataExportResponse(true, false, uriList)
            } ?: return RobotSensorDataExportResponse(false, false, null)
        }
    }

    /**
     * Returns "" when no wrapper is set. getDataSet(type)!! throws if the wrapper has no data set
     * for that type. Each branch keeps only entries of the matching sensor class, and DISTANCE and
     * LOCATION both keep LocationSensor entries. An empty list is passed on when nothing matches.
     */
    private fun getCSVFormattedString(type: RobotSensorDataType): String {
        if (robotSensorDataWrapper == null) {
            return ""
        }

        val datasets: MutableList<ISensorData> = ArrayList()
        when (type) {
            RobotSensorDataType.DISTANCE ->
                for (iSensorData in robotSensorDataWrapper!!.getDataSet(type)!!) if (iSensorData is LocationSensor) datasets.add(iSensorData)

            RobotSensorDataType.VELOCITY -> for (iSensorData in robotSensorDataWrapper!!.getDataSet(
                type
            )!!) if (iSensorData is VelocitySensor) datasets.add(iSensorData)

            RobotSensorDataType.ACCELEROMETER -> for (iSensorData in robotSensorDataWrapper!!.getDataSet(
                type
            )!!) if (iSensorData is AccelerationSensor) datasets.add(iSensorData)

            RobotSensorDataType.ORIENTATION ->
                for (iSensorData in robotSensorDataWrapper!!.getDataSet(type)!!) if (iSensorData is AttitudeSensor) datasets.add(iSensorData)

            RobotSensorDataType.GYRO -> for (iSensorData in robotSensorDataWrapper!!.getDataSet(
                type
            )!!) if (iSensorData is GyroscopeSensor) datasets.add(iSensorData)

            RobotSensorDataType.LOCATION -> for (iSensorData in robotSensorDataWrapper!!.getDataSet(
                type
            )!!) if (iSensorData is LocationSensor) datasets.add(iSensorData)

            RobotSensorDataType.COLOR -> for (iSensorData in robotSensorDataWrapper!!.getDataSet(
                type
            )!!) if (iSensorData is ColorSensor) datasets.add(iSensorData)

            RobotSensorDataType.AMBIENT -> for (iSensorData in robotSensorDataWrapper!!.getDataSet(
                type
            )!!) if (iSensorData is AmbientLightSensor) datasets.add(iSensorData)
        }

        return type.getCSVFormattedString(getApplication(), datasets)
    }

    /**
     * The name combines the username (each "/" replaced by the R.string.per text), a date stamp
     * and the sensor description. Returns (false, null) if the file cannot be created or an
     * IOException occurs. Otherwise it returns true with a content URI.
     */
    private fun writeFile(
        i: Int,
        userName: String?,
        types: Array<RobotSensorDataType>
    ): Pair<Boolean, Uri?> {
        val nowDate = Date()
        val dataSet: List<ISensorData>? = robotSensorDataWrapper?.getDataSet(types[i])
        // The stamp comes from the first reading's date, or from the current time when the data
        // set is missing or empty. This keeps names stable for the same recorded data.
        val dateStamp =
            (if (dataSet == null || dataSet.isEmpty()) nowDate else Date(dataSet[0].date)).getShareDateFormat()

        // Without a username the name is "bravelio-<stamp>-<description>.csv", so the same stamp and
        // type give the same name.
        val csvName = (userName?.replace("/", getApplication<Application>().getString(R.string.per)) ?: "bravelio") + "-" + dateStamp + "-" +
                types[i].getSensorDescription(getApplication(), true) + ".csv"

        val localFile =
            File(getApplication<Application>().getExternalFilesDir(null), csvName)
        try {
            // Deleting first lets createNewFile succeed, so a repeated export of the same data
            // overwrites the earlier file.
            if (localFile.exists()) {
                localFile.delete()
            }
            if (localFile.createNewFile()) {
                val fOut =
                    FileOutputStream(localFile)
                val myOutWriter =
                    OutputStreamWriter(fOut)
                // The finally block closes the writer even if building the CSV string throws.
                try {
                    myOutWriter.append(getCSVFormattedString(types[i]))
                } finally {
                    myOutWriter.close()
                    fOut.flush()
                    fOut.close()
                }
            } else {
                return Pair(false, null)
            }
        } catch (e: IOException) {
            return Pair(false, null)
        }
        // The authority is the package name plus ".fileprovider".
        return Pair(true, FileProvider.getUriForFile(getApplication(), "${getApplication<Application>().packageName}.fileprovider", localFile))
    }

    /**
     * The wrapper and types are stored before the coroutine starts, so they are available to
     * exportSensorDataToFolder even while the username lookup is still running.
     */
    fun exportSensorData(
        wrapper: RobotSensorDataWrapper,
        types: Array<RobotSensorDataType>
    ) {
        robotSensorDataWrapper = wrapper
        this.types = types
        viewModelScope.launch(Dispatchers.IO) {
            // Instructors are named by screen name and students by username. Any other case leaves
            // the name null.
            username = if (AccountManager.INSTANCE.isSignedInSync(getApplication())) {
                if (AccountManager.INSTANCE.isInstructorSync()) {
                    AccountManager.INSTANCE.getInstructorProfileSync()?.mScreenName
                } else {
                    AccountManager.INSTANCE.getStudentProfileSync()?.mUsername
                }
            } else null

            // postValue delivers the result to observers on the main thread.
            _exportResponse.postValue(continueAfterFetchingUsername())
        }
    }

    /**
     * Posts false at once when no types have been stored. Otherwise it creates one "text/csv"
     * document per type under the picked folder and stops at the first failure. Documents already
     * written remain in the folder. Unlike writeFile, the username is used without replacing "/".
     */
    fun exportSensorDataToFolder(directoryUri: Uri) {
        viewModelScope.launch(Dispatchers.IO) {
            val localTypes = types ?: run {
                _exportToFolderResponse.postValue(false)
                return@launch
            }

            val context = getApplication<Application>()
            val contentResolver = context.contentResolver

            // Document URI of the selected folder, used as parent for the new files
            val folderPath =
                DocumentsContract.buildDocumentUriUsingTree(directoryUri, DocumentsContract.getTreeDocumentId(directoryUri))
            var success = true

            for (i in localTypes.indices) {
                val nowDate = Date()
                val dataSet: List<ISensorData>? = robotSensorDataWrapper?.getDataSet(localTypes[i])
                val dateStamp =
                    (if (dataSet == null || dataSet.isEmpty()) nowDate else Date(dataSet[0].date)).getShareDateFormat()

                // Uses the username resolved by the last exportSensorData call, or "bravelio" if it
                // has not finished or found none.
                val csvName = (username ?: "bravelio") + "-" + dateStamp + "-" +
                        localTypes[i].getSensorDescription(getApplication(), true) + ".csv"
                // Any exception from creating the document becomes null, which ends the loop and
                // reports failure.
                val newFileInFolder = try {
                    DocumentsContract.createDocument(context.contentResolver, folderPath, "text/csv", csvName)
                } catch (e: Exception) {
                    null
                }

                val uri = newFileInFolder

                if (uri == null) {
                    success = false
                    break
                } else {
                    try {
                        // If openFileDescriptor returns null, nothing is written for this type but
                        // success stays true.
                        contentResolver.openFileDescriptor(uri, "w")?.use { pfd ->
                            FileOutputStream(pfd.fileDescriptor).use { fileOut ->
                                val csvFormattedString = getCSVFormattedString(localTypes[i])
                                // Kotlin's toByteArray encodes the text as UTF-8.
                                fileOut.write(csvFormattedString.toByteArray())
                            }
                        }
                    } catch (e: FileNotFoundException) {
                        Timber.e(e, "File Download Error uri: $uri")
                        success = false
                        break
                    } catch (e: IOException) {
                        Timber.e(e, "File Download Error uri: $uri")
                        success = false
                        break
                    }
                }
            }
            _exportToFolderResponse.postValue(success)
        }
    }

    /**
     * A null or empty id posts an empty list. Otherwise the repository's result is posted as
     * returned, and its declared type allows null.
     */
    fun loadSensorDataForProgram(programId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            programId?.takeIf { it.isNotEmpty() }
                ?.let {
                    val list: List<ISensorData>? =
                        SensorRepository.getAllByProgramId(it)
                    sensorData.postValue(list)
                }
                ?: sensorData.postValue(emptyList())
        }
    }
}
