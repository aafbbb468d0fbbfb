/*
 * Stand-in for transformer.bundle.js, which is not in the tree. JavaScriptTransformer runs it and
 * calls Transformer.load, clear and originalPositionFor. The engine (see com.eclipsesource.v8 in
 * stubs/) has no async/await, so load turns a program's "async function" into a generator
 * ("function*") and "await" into "yield", leaving strings and comments alone; canvas.bundle.js
 * runs the generators. Lines keep their numbers, so a position maps to itself.
 */
var Transformer = {
    load: function (code) {
        return {
            code: String(code).replace(
                /("(?:[^"\\\n]|\\.)*"|'(?:[^'\\\n]|\\.)*'|`(?:[^`\\]|\\.)*`|\/\/[^\n]*|\/\*[\s\S]*?\*\/)|\basync[ \t]+function\b|\bawait\b/g,
                function (match, kept) {
                    return kept ? kept : match === 'await' ? 'yield' : 'function*';
                })
        };
    },
    clear: function () {
    },
    originalPositionFor: function (line, column) {
        return { line: line, column: column };
    }
};
