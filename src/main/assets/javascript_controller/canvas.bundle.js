/*
 * Stand-in for canvas.bundle.js, which is not in the tree. JavaScriptController runs it before the
 * user's program. It defines the functions a program calls (setMainLed, roll, delay, speak, ...),
 * which reach the robot through the controller's _Toy and _Native objects, and the _Canvas object
 * the controller calls: load, start, the robot's events and its answers.
 *
 * A program's async functions arrive as generators (see transformer.bundle.js). _run steps through
 * one; an awaited command gives back a task, a function that takes the step to go on with once the
 * command is done.
 */
var _global = this;
var _answers = {};
var _heading = 0;

function _task(start) {
    var done = false, result, next = null;
    start(function (value) {
        if (!done) {
            done = true;
            result = value;
            if (next) next(result);
        }
    });
    return function (step) {
        if (done) step(result); else next = step;
    };
}

function _answer(name, send) {
    return _task(function (resolve) {
        _answers[name] = resolve;
        send();
    });
}

function _run(routine, done) {
    function step(value) {
        for (;;) {
            var r = routine.next(value);
            if (r.done) return done && done(r.value);
            value = r.value;
            if (value && typeof value.next === 'function') return _run(value, step);
            if (typeof value === 'function') return value(step);
        }
    }
    step();
}

// A direct call: this engine cannot apply() a generator function.
function _call(f, value, done) {
    var r = f(value);
    if (r && typeof r.next === 'function') _run(r, done); else if (done) done(r);
}

// The program's functions.
function delay(seconds) {
    return _task(function (resolve) { setTimeout(resolve, seconds * 1000); });
}
function setMainLed(c) { _Toy.setMainLed(c.r, c.g, c.b); }
function setFrontLed(c) { _Toy.setFrontLed(c.r, c.g, c.b); }
function setBackLed(c) { _Toy.setBackLed(c.r, c.g, c.b); }
function setHeading(heading) { _heading = heading; _Toy.roll(heading, 0, true); }
function setSpeed(speed) { _Toy.roll(_heading, speed, false); }
function stopRoll() { _Toy.stopRoll(_heading); }
function resetAim() { _Toy.resetAim(); }
function roll(heading, speed, seconds) {
    _heading = heading;
    return _task(function (resolve) {
        _Toy.roll(heading, speed, false);
        setTimeout(function () { _Toy.stopRoll(heading); resolve(); }, seconds * 1000);
    });
}
function speak(text, wait) {
    var task = _answer('onNativeAudioFinished', function () { _Native.speak(text); });
    return wait ? task : undefined;
}
function playSound(name, wait) {
    var task = _answer('onNativeAudioFinished', function () { _Native.playSound(name); });
    return wait ? task : undefined;
}
function exitProgram() { _Native.exitProgram(); }

var _events = ['onCollision', 'onColor', 'onCharging', 'onNotCharging', 'onIRMessage', 'onGyroMax',
    'onTotalDistance', 'onSoftwareButton', 'onAmbientLight'];

var _Canvas = {
    load: function () { _Native.onLoaded(); },
    // Runs startProgram; a program with no event handler ends when it returns.
    start: function () {
        _Native.onStarted();
        if (typeof startProgram !== 'function') return;
        _call(startProgram, undefined, function () {
            var listening = _events.some(function (e) { return typeof _global[e] === 'function'; });
            if (!listening) exitProgram();
        });
    },
    onEvent: function (event, value) {
        if (typeof _global[event] === 'function') _call(_global[event], value);
    },
    onSensorData: function () {}
};

['onRollForTimeFinished', 'onRollToDistanceFinished', 'onAnimationCompleteAsync', 'onAnimationFinished',
    'onGetAnimationCompleteStatus', 'onGetActiveControlSystemResponse', 'onMagnetometerCalibrated',
    'onMatrixAnimationsSaved', 'onMatrixTextFinished', 'onNativeAudioFinished'].forEach(function (name) {
    _Canvas[name] = function (value) {
        var resolve = _answers[name];
        delete _answers[name];
        if (resolve) resolve(value);
    };
});
