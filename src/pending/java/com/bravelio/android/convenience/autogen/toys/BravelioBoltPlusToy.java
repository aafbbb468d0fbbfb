package com.bravelio.android.convenience.autogen.toys;
import com.bravelio.android.convenience.FirmwareUpdateControl;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.commands.factoryTest.EnableExtendedLifeTestCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.EnterFactoryModeCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.ExitFactoryModeCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.GetFactoryModeChallengeCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.GetFactoryModeStatusCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.I2CScanCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.ReadGpioInputCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.SetPinAsGpioInputCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.SetPinAsGpioOutputCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.SetUnrestrictedModeCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.UnsetGpioInputPinCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.UnsetGpioOutputPinCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.WriteGpioOutputCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.GetCurrentApplicationIdCommand;
import com.bravelio.android.convenience.autogen.commands.io.AssignCompressedFramePlayerFramesToAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.CompressedFramePlayerAnimationCompleteNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.io.DeleteAllCompressedFramePlayerAnimationsAndFramesCommand;
import com.bravelio.android.convenience.autogen.commands.io.DrawCompressedFramePlayerFillCommand;
import com.bravelio.android.convenience.autogen.commands.io.DrawCompressedFramePlayerLineCommand;
import com.bravelio.android.convenience.autogen.commands.io.GetCompressedFramePlayerFrameInfoTypeCommand;
import com.bravelio.android.convenience.autogen.commands.io.GetCompressedFramePlayerListOfFramesCommand;
import com.bravelio.android.convenience.autogen.commands.io.OverrideCompressedFramePlayerAnimationGlobalSettingsCommand;
import com.bravelio.android.convenience.autogen.commands.io.PauseCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.PlayCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.PlayCompressedFramePlayerAnimationWithLoopOptionCommand;
import com.bravelio.android.convenience.autogen.commands.io.PlayCompressedFramePlayerFrameCommand;
import com.bravelio.android.convenience.autogen.commands.io.ReleaseLedRequestsCommand;
import com.bravelio.android.convenience.autogen.commands.io.ResetCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.ResumeCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.SaveCompressedFramePlayer16BitFrameCommand;
import com.bravelio.android.convenience.autogen.commands.io.SaveCompressedFramePlayer64BitFrameCommand;
import com.bravelio.android.convenience.autogen.commands.io.SaveCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.SaveCompressedFramePlayerAnimationWithoutFramesCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetAllLedsWith8BitMaskCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetCompressedFramePlayerCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetCompressedFramePlayerFrameRotationCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetCompressedFramePlayerOneColorCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetCompressedFramePlayerPixelCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetCompressedFramePlayerSingleCharacterCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetCompressedFramePlayerTextScrollingCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetCompressedFramePlayerTextScrollingNotifyCommand;
import com.bravelio.android.convenience.controls.v2.AnimationControl;
import com.bravelio.android.convenience.controls.v2.DriveControl;
import com.bravelio.android.convenience.controls.v2.LedControl;
import com.bravelio.android.convenience.controls.v2.SensorControl;
import com.bravelio.android.convenience.controls.v2.StatsControl;
import com.bravelio.android.convenience.controls.v2.StreamingControl;

/**
 * Toy model that only adds private fields: one per supported command object and one per control
 * object. All behaviour comes from Toy and from whatever HasBravelioBoltPlusToy declares.
 */
public class BravelioBoltPlusToy extends Toy implements HasBravelioBoltPlusToy {
    /**
     * Command fields are grouped by the package their class comes from: firmware, then io, then
     * factoryTest. Each field is null by Java default until something assigns it, so code reading
     * one has to allow for null.
     */
    private GetCurrentApplicationIdCommand _getCurrentApplicationIdCommand;

    /**
     * This io command sits apart from the compressed frame player group below. That group is in
     * alphabetical order by class name, the same order as the imports, so a new frame player
     * command can be slotted in by name.
     */
    private SetAllLedsWith8BitMaskCommand _setAllLedsWith8BitMaskCommand;

    private AssignCompressedFramePlayerFramesToAnimationCommand _assignCompressedFramePlayerFramesToAnimationCommand;
    private CompressedFramePlayerAnimationCompleteNotifyCommand _compressedFramePlayerAnimationCompleteNotifyCommand;
    private DeleteAllCompressedFramePlayerAnimationsAndFramesCommand _deleteAllCompressedFramePlayerAnimationsAndFramesCommand;
    private DrawCompressedFramePlayerFillCommand _drawCompressedFramePlayerFillCommand;
    private DrawCompressedFramePlayerLineCommand _drawCompressedFramePlayerLineCommand;
    private GetCompressedFramePlayerFrameInfoTypeCommand _getCompressedFramePlayerFrameInfoTypeCommand;
    private GetCompressedFramePlayerListOfFramesCommand _getCompressedFramePlayerListOfFramesCommand;
    private OverrideCompressedFramePlayerAnimationGlobalSettingsCommand _overrideCompressedFramePlayerAnimationGlobalSettingsCommand;
    private PauseCompressedFramePlayerAnimationCommand _pauseCompressedFramePlayerAnimationCommand;
    private PlayCompressedFramePlayerAnimationCommand _playCompressedFramePlayerAnimationCommand;
    private PlayCompressedFramePlayerAnimationWithLoopOptionCommand _playCompressedFramePlayerAnimationWithLoopOptionCommand;
    private PlayCompressedFramePlayerFrameCommand _playCompressedFramePlayerFrameCommand;
    private ReleaseLedRequestsCommand _releaseLedRequestsCommand;
    private ResetCompressedFramePlayerAnimationCommand _resetCompressedFramePlayerAnimationCommand;
    private ResumeCompressedFramePlayerAnimationCommand _resumeCompressedFramePlayerAnimationCommand;
    private SaveCompressedFramePlayer16BitFrameCommand _saveCompressedFramePlayer16BitFrameCommand;
    private SaveCompressedFramePlayer64BitFrameCommand _saveCompressedFramePlayer64BitFrameCommand;
    private SaveCompressedFramePlayerAnimationCommand _saveCompressedFramePlayerAnimationCommand;
    private SaveCompressedFramePlayerAnimationWithoutFramesCommand _saveCompressedFramePlayerAnimationWithoutFramesCommand;
    private SetCompressedFramePlayerCommand _setCompressedFramePlayerCommand;
    private SetCompressedFramePlayerFrameRotationCommand _setCompressedFramePlayerFrameRotationCommand;
    private SetCompressedFramePlayerOneColorCommand _setCompressedFramePlayerOneColorCommand;
    private SetCompressedFramePlayerPixelCommand _setCompressedFramePlayerPixelCommand;
    private SetCompressedFramePlayerSingleCharacterCommand _setCompressedFramePlayerSingleCharacterCommand;
    private SetCompressedFramePlayerTextScrollingCommand _setCompressedFramePlayerTextScrollingCommand;
    private SetCompressedFramePlayerTextScrollingNotifyCommand _setCompressedFramePlayerTextScrollingNotifyCommand;

    /**
     * The factoryTest fields are not in alphabetical order, unlike their imports. Match fields to
     * imports by type, not by position.
     */
    private GetFactoryModeChallengeCommand _getFactoryModeChallengeCommand;
    private EnterFactoryModeCommand _enterFactoryModeCommand;
    private ExitFactoryModeCommand _exitFactoryModeCommand;
    private SetUnrestrictedModeCommand _setUnrestrictedModeCommand;
    private ReadGpioInputCommand _readGpioInputCommand;
    private WriteGpioOutputCommand _writeGpioOutputCommand;
    private SetPinAsGpioInputCommand _setPinAsGpioInputCommand;
    private SetPinAsGpioOutputCommand _setPinAsGpioOutputCommand;
    private UnsetGpioInputPinCommand _unsetGpioInputPinCommand;
    private UnsetGpioOutputPinCommand _unsetGpioOutputPinCommand;
    private GetFactoryModeStatusCommand _getFactoryModeStatusCommand;
    private EnableExtendedLifeTestCommand _enableExtendedLifeTestCommand;
    private I2CScanCommand _i2CScanCommand;

    /**
     * From here on the fields hold control objects rather than single commands.
     * FirmwareUpdateControl comes from the base convenience package, while the other controls come
     * from controls.v2.
     */
    private FirmwareUpdateControl _firmwareUpdateControl;
    private DriveControl _driveControl;
    private AnimationControl _animationControl;
    /**
     * The field name and its LedControl type differ, so search by type when tracing LED control
     * use.
     */
    private LedControl _multiLedControl;
    private StatsControl _statsControl;
    private StreamingControl _streamingControl;
    private SensorControl _sensorControl;
}
