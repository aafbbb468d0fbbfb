/*
 * Receives decoded robot traffic through one method per message kind, with errors,
 * acknowledgements and failed commands kept apart from ordinary responses.
 */
package unnamed;

import java.util.Map;

public interface RobotEventListener {
    void onParametersReceived(Map parameters);
    void onNotifyReceived(NotifyMessage notify);
    void onLocationReceived(LocationMessage location);
    void onResponseReceived(ResponseMessage response);
    void onCommandFailed(CommandError commandError);
    void onErrorReceived(ResponseMessage error);
    void onDeviceInfo(MlTrainingProgress info);
    void onSensorData(MlEventResult data);
    void onAckReceived(ResponseMessage ack);
}
