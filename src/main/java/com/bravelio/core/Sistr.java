/*
 * Holds one message of the form type:name(key=value;...), either parsed from a full string or
 * built from a type letter, a name and an argument map. The text and the separate parts are kept
 * in step, and addArgument rebuilds the text after each change. When parsing or building fails,
 * the error is logged and reset clears every field, after which getString returns "" and getType
 * returns '\0'.
 */
package com.bravelio.core;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class Sistr {
    /**
     * The pattern is compiled once, when the class loads, and every instance shares it.
     */
    private static final Pattern _sistrPattern = Pattern.compile(Constants.SISTR.VALIDATION);

    private Map<String, String> _arguments = new HashMap<String, String>();
    private String _string = null;
    private PrivateUtilities _util = new PrivateUtilities();
    private char _type;
    private String _name;

    /**
     * Create a new Sistr by specifying the full string
     */
    public Sistr(String string){
        _util.setLogPrefix("SISTR");
        _string = string;
        if(!parseString()){
            _util.error("Could not parse string: " + string);
            reset();
        }
    }

    /**
     * Create a new Sistr by specifying a type, a name and a set of arguments
     */
    public Sistr(char type, String name, Map<String, String> arguments){
        _util.setLogPrefix("SISTR");
        _type = type;
        // The caller's map is stored by reference, so addArgument later writes into that same map.
        _arguments = arguments;
        _name = name;
        if(!buildString()){
            _util.error("Could not build string!");
            reset();
        }
    }

    /**
     * Create a new Sistr with no arguments by specifying the type and name
     */
    public Sistr(char type, String name){
        _util.setLogPrefix("SISTR");
        _type = type;
        _arguments = new HashMap<String, String>();
        _name = name;
        if(!buildString()){
            _util.error("Could not build string!");
            reset();
        }
    }

    /**
     * Construct the string
     */
    private boolean buildString(){
        if(_type == '\0' || _name.isEmpty())
            return false;

        StringBuilder stringBuilder = new StringBuilder();

        // For example, type 'c', name "sensor" and {count=0} give "c:sensor(count=0;)". The order
        // of the pairs follows HashMap iteration, so with several arguments it is not fixed.
        stringBuilder.append(_type);
        stringBuilder.append(":");
        stringBuilder.append(_name);
        stringBuilder.append("(");

        if(!_arguments.isEmpty()){
            for (Map.Entry<String, String> entry : _arguments.entrySet()) {
                stringBuilder.append(entry.getKey());
                stringBuilder.append("=");
                stringBuilder.append(entry.getValue());
                stringBuilder.append(";");
            }
        }

        stringBuilder.append(")");
        _string = stringBuilder.toString();

        return true;
    }

    /**
     * Parse the string into its type, name and arguments
     */
    private boolean parseString(){
        if(_string.length() < 3){
            return false;
        }
        // With a limit of 2 the split happens at the first ':' only, so any later colons stay in
        // the rest of the string. Only the first character before the colon is used as the type.
        String[] components = _string.split("[:]", 2);
        if(components.length < 2){
            return false;
        }
        _type = components[0].charAt(0);

        if(!components[1].contains("(")) {
            _name = components[1];
            return true;
        }

        String subString = components[1];
        // The final character, expected to be ')', is dropped, and the rest is split at the first
        // '('. For "c:sensor(count=0;req=6;)" this gives name "sensor" and "count=0;req=6;".
        // Splitting that on ';' drops the trailing empty string and yields two pairs.
        components = (subString.substring(0, subString.length() - 1)).split("[(]", 2);
        if(components.length < 2){
            return false;
        }
        _name = components[0];
        components = components[1].split("[;]");

        for(String component: components){
            // The limit of 2 keeps any further '=' inside the value. The first piece without '='
            // ends the loop, so any pairs after it are skipped.
            String[] argumentComponents = component.split("[=]", 2);
            if(argumentComponents.length < 2){ //have reached the final ';'
                break;
            }
            _arguments.put(argumentComponents[0], argumentComponents[1]);
        }
        return true;
    }

    /**
     * Encountered a problem parsing the string, clear all variables
     */
    private void reset(){
        // '\0' is the marker that buildString rejects, so after a reset addArgument fails again
        // before it reaches _name.
        _type = '\0';
        _name = null;
        _arguments = new HashMap<String, String>();
        _string = null;
    }

    /**
     * Add an argument to the SISTR
     */
    public void addArgument(String key, String value){
        // A key that is already present has its value replaced, not duplicated.
        _arguments.put(key, value);
        if(!buildString()){
            _util.error("Could not build string!");
            reset();
        }
    }

    public Map<String, String> getArguments(){
        // This returns the live map, so changes made through it do not reach getString until
        // addArgument rebuilds the text.
        return _arguments;
    }

    public String getName(){ return _name; }

    public String getString(){
        return (_string != null) ? _string : "";
    }

    public char getType(){
        return _type;
    }
}
