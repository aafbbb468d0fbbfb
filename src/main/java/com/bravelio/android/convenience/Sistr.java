/*
 * Holds a sistr message, a one-character type, a name and key/value arguments, and keeps it in
 * step with its text form "t:name(k=v;...)". A message is either built from parts, with the text
 * rebuilt on every added argument, or parsed from text. A failed build or parse resets every
 * field, after which getString returns an empty string.
 */
package com.bravelio.android.convenience;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class Sistr {

    private static final Pattern _sistrPattern;
    private String _name;
    private char _type;
    private Map<String, String> _arguments = new HashMap<String, String>();
    private String _string = null;
    private PrivateUtilities _util = new PrivateUtilities();

    static {
        // Describes the accepted text: one letter, a colon, a name without '(' and optionally a
        // parenthesized run of key=value; pairs.
        _sistrPattern = Pattern.compile("^[a-zA-Z]:[^(]+([(]([^;=]+=[^;=]+;)*[)]){0,1}$");
    }

    public Sistr(char type, String name) {
        _util.setLogPrefix("SISTR");
        _type = type;
        _arguments = new HashMap<String, String>();
        _name = name;
        if (!buildString()) {
            _util.error("Could not build string!");
            reset();
        }
    }

    public Sistr(char type, String name, Map<String, String> args) {
        _util.setLogPrefix("SISTR");
        _type = type;
        // Keeps the caller's map itself, so later addArgument calls write into that map.
        _arguments = args;
        _name = name;
        if (!buildString()) {
            _util.error("Could not build string!");
            reset();
        }
    }

    public Sistr(String sistr) {
        _util.setLogPrefix("SISTR");
        _string = sistr;
        if (!parseString()) {
            _util.error("Could not parse string: " + sistr);
            reset();
        }
    }

    /**
     * Example: type 'f', name "start" and id=3 give "f:start(id=3;)"; with no arguments the
     * parentheses stay, as "f:start()". Argument order follows HashMap iteration.
     */
    private boolean buildString() {

        if (_type == '\0' || _name.isEmpty()) {
            return false;
        }

        StringBuilder sb = new StringBuilder();
        sb.append(_type);
        sb.append(":");
        sb.append(_name);
        sb.append("(");

        if (!_arguments.isEmpty()) {
            for (Map.Entry<String, String> entry : _arguments.entrySet()) {
                sb.append(entry.getKey());
                sb.append("=");
                sb.append(entry.getValue());
                sb.append(";");
            }
        }

        sb.append(")");

        _string = sb.toString();

        return true;
    }

    private boolean parseString() {

        if (_string.length() < 3) {
            return false;
        }

        // Splits at the first colon only; e.g. "f:created(id=7;)" gives type 'f' and the rest
        // "created(id=7;)".
        String[] sistrSb = _string.split("[:]", 2);

        if (sistrSb.length < 2) {
            return false;
        }

        _type = sistrSb[0].charAt(0);

        String paramString;

        if (sistrSb[1].contains("(")) {

            // strip the closing parenthesis, then split name from the argument list
            paramString = sistrSb[1].substring(0, sistrSb[1].length() - 1);

            String[] nameTemp = paramString.split("[(]", 2);

            if (nameTemp.length < 2) {
                return false;
            }

            _name = nameTemp[0];

            String temp;

            // Each pair splits at its first '=' only, so a value may contain '='; the first pair
            // lacking '=' stops parsing, and the pairs after it are dropped.
            for (String paramPair : nameTemp[1].split("[;]")) {

                temp = paramPair;

                String[] params = temp.split("[=]", 2);

                if (params.length < 2) {
                    break;
                }

                _arguments.put(params[0], params[1]);

            }

        } else {
            // Without a parenthesis the whole remainder is the name and there are no arguments.
            _name = sistrSb[1];
        }

        return true;
    }

    private void reset() {
        _type = '\0';
        _name = null;
        _arguments = new HashMap<String, String>();
        _string = null;
    }

    public void addArgument(String key, String val) {

        _arguments.put(key, val);

        // Rebuilding after each put keeps getString in step with the arguments.
        if (!buildString()) {
            _util.error("Could not build string!");
            reset();
        }

    }

    public Map<String, String> getArguments() {
        return _arguments;
    }

    public String getName() {
        return _name;
    }

    public String getString() {
        // Never returns null; a reset message yields an empty string.
        return _string == null ? "" : _string;
    }

    public char getType() {
        return _type;
    }
}
