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
// Driving while programming (a BOLT+): the app's drive panel opens beside the editor, or closes.
function drive(enabled) { _Native.drive(enabled); }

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

// Sensor ML training, the lab's "ml-training-v1" request: each recording becomes the mean and the
// spread of every reading in its snapshots, and a softmax regression over those features is trained
// by gradient descent for training_config's epochs at its learning_rate.
function _mlFeatures(sensors, snapshots) {
    var features = [];
    sensors.forEach(function (sensor) {
        var first = snapshots[0] && snapshots[0][sensor];
        if (!first) throw new Error('no ' + sensor + ' readings');
        Object.keys(first).sort().forEach(function (key) {
            var sum = 0, squares = 0;
            snapshots.forEach(function (s) { var v = +s[sensor][key]; sum += v; squares += v * v; });
            var mean = sum / snapshots.length;
            features.push(mean, Math.sqrt(Math.max(squares / snapshots.length - mean * mean, 0)));
        });
    });
    return features;
}

function _mlBase64(values) {
    var view = new DataView(new ArrayBuffer(values.length * 4)), size = view.byteLength, out = '';
    var chars = 'ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/';
    values.forEach(function (v, i) { view.setFloat32(i * 4, v, true); });
    for (var i = 0; i < size; i += 3) {
        var n = view.getUint8(i) << 16 | (i + 1 < size ? view.getUint8(i + 1) << 8 : 0) | (i + 2 < size ? view.getUint8(i + 2) : 0);
        out += chars.charAt(n >> 18 & 63) + chars.charAt(n >> 12 & 63) + (i + 1 < size ? chars.charAt(n >> 6 & 63) : '=') + (i + 2 < size ? chars.charAt(n & 63) : '=');
    }
    return out;
}

_Canvas.trainMLModel = function (json, id) {
    try {
        var request = JSON.parse(json), config = request.training_config || {}, labels = [], targets = [];
        var rows = request.samples.map(function (sample) {
            if (labels.indexOf(sample.label) < 0) labels.push(sample.label);
            targets.push(labels.indexOf(sample.label));
            return _mlFeatures(request.sensor_config, sample.raw);
        });
        if (labels.length < 2) throw new Error('training needs two classes');
        var n = rows[0].length, k = labels.length, mean = [], scale = [], w = [], b = [], c, j;
        for (j = 0; j < n; j++) {
            var m = 0, v = 0;
            rows.forEach(function (r) { m += r[j] / rows.length; });
            rows.forEach(function (r) { v += (r[j] - m) * (r[j] - m) / rows.length; });
            mean.push(m);
            scale.push(Math.sqrt(v) || 1);
        }
        var x = rows.map(function (r) { return r.map(function (f, j) { return (f - mean[j]) / scale[j]; }); });
        for (j = 0; j < n * k; j++) w.push(0);
        for (c = 0; c < k; c++) b.push(0);
        var epochs = config.epochs || 50, rate = config.learning_rate || 0.1;
        for (var epoch = 1; epoch <= epochs; epoch++) {
            var gw = w.map(function () { return 0; }), gb = b.map(function () { return 0; }), loss = 0;
            x.forEach(function (row, i) {
                var p = b.slice(), top = -Infinity, total = 0;
                for (c = 0; c < k; c++) {
                    for (j = 0; j < n; j++) p[c] += row[j] * w[j * k + c];
                    top = Math.max(top, p[c]);
                }
                for (c = 0; c < k; c++) total += p[c] = Math.exp(p[c] - top);
                loss -= Math.log(p[targets[i]] / total) / x.length;
                for (c = 0; c < k; c++) {
                    p[c] = p[c] / total - (c === targets[i] ? 1 : 0);
                    gb[c] += p[c] / x.length;
                    for (j = 0; j < n; j++) gw[j * k + c] += p[c] * row[j] / x.length;
                }
            });
            w = w.map(function (v, j) { return v - rate * gw[j]; });
            b = b.map(function (v, c) { return v - rate * gb[c]; });
            _Toy.mlTrainingProgress({ epoch: epoch, epochs: epochs, loss: loss }, id);
        }
        _Toy.trainMLModel({
            model_type: request.model_type, sensor_config: request.sensor_config, class_labels: labels,
            model_topology: { layers: [{ type: 'dense', activation: 'softmax', inputs: n, units: k }],
                features: 'mean_spread', feature_mean: mean, feature_scale: scale },
            weight_specs: [{ name: 'dense/kernel', shape: [n, k], dtype: 'float32' }, { name: 'dense/bias', shape: [k], dtype: 'float32' }],
            weight_data: _mlBase64(w.concat(b))
        }, id);
    } catch (error) {
        _Toy.trainMLModelError(String(error && error.message || error), id);
    }
};
