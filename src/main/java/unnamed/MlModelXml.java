/*
 * Tracks which sensor ML model a program uses, storing the id both in the program's fields and as
 * an id attribute on model elements nested inside ml_models in the program's block XML. parseBlock
 * strips an optional digits-and-semicolon prefix and yields the XML body, but only for BLOCK
 * canvases. findModelId and setModelId then parse that body with parseXml and read or rewrite the
 * id, and setModelId puts the prefix back on the serialized result. resolveModelId uses the stored
 * id field first, returns null when a remote id is set, and otherwise falls back to the XML. Parse
 * and serialization failures are caught and give null or the unchanged data.
 */
package unnamed;

import kotlin.text.Regex;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.regex.Matcher;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import com.bravelio.sprk.model.ProgramFile;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import com.bravelio.sprk.programs.CanvasType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class MlModelXml {
    /**
     * The pattern is anchored at the start, so only a leading run of digits followed by a
     * semicolon matches; for example "12;<xml/>" matches "12;".
     */
    public static final Regex prefixPattern = new Regex("^\\d+;");

    /**
     * Returns the remote model id only when the association revision matches the synced revision.
     * A null program, a null remote id or differing revisions all give null.
     */
    public static Long getSyncedVersion(ProgramFile program2) {
        Long remoteSensorMlModelId;
        if (program2 == null || (remoteSensorMlModelId = program2.getRemoteSensorMlModelId()) == null) {
            return null;
        }
        if (program2.getSensorMlAssociationRevision() == program2.getSensorMlAssociationSyncedRevision()) {
            return remoteSensorMlModelId;
        }
        return null;
    }

    /**
     * Clears the local id in both the field and the XML first, then drops the remote id and zeroes
     * both revisions.
     */
    public static void reset(ProgramFile program2) {
        clearModelId(program2);
        program2.setRemoteSensorMlModelId(null);
        program2.setSensorMlAssociationRevision(0L);
        program2.setSensorMlAssociationSyncedRevision(0L);
    }

    /**
     * Nulls the id field and rewrites the data through setModelId with a null id, which removes
     * the id attribute from model elements under ml_models. Data that is not block XML comes back
     * unchanged.
     */
    public static void clearModelId(ProgramFile program2) {
        program2.setSensorMlModelId(null);
        program2.setData(setModelId(program2.getData(), null, program2.getCanvasType()));
    }

    /**
     * Every element must be a ProgramFile, or the cast in the loop throws ClassCastException.
     */
    public static ArrayList filterByModelId(String modelId, Iterable iterable) {
        // Drops programs whose identifier was already seen, keeping the first occurrence. It then
        // keeps those whose resolved model id equals modelId.
        HashSet hashSet = new HashSet();
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // HashSet.add returns false for an identifier already seen, so programs with
            // identifiers A, B, A keep only the first A.
            if (hashSet.add(((ProgramFile) next).getIdentifier())) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object program : arrayList) {
            // Intrinsics.areEqual handles nulls, so a null modelId selects the programs whose id
            // resolves to null.
            if (Intrinsics.areEqual(resolveModelId((ProgramFile) program), modelId)) {
                arrayList2.add(program);
            }
        }
        return arrayList2;
    }

    /**
     * Returns the id of the first model element under ml_models that has a non-blank id. A
     * non-BLOCK canvas, blank data, a body not starting with '<', or XML that fails to parse all
     * give null.
     */
    public static String findModelId(CanvasType canvasType, String data) {
        ModelBlock modelBlock = parseBlock(canvasType, data);
        String xml;
        if (modelBlock != null) {
            xml = modelBlock.xml;
        } else {
            xml = null;
        }
        if (xml != null) {
            Document document = parseXml(xml);
            if (document != null) {
                // getElementsByTagName returns matches from the whole tree in document order, so
                // every model element is visited; the ancestor walk below keeps only those inside
                // ml_models.
                NodeList models = document.getElementsByTagName("model");
                int length = models.getLength();
                for (int i = 0; i < length; i++) {
                    Node node = models.item(i);
                    Element element;
                    if (node instanceof Element) {
                        element = (Element) node;
                    } else {
                        element = null;
                    }
                    if (element != null) {
                        // Only a model nested somewhere inside <ml_models> counts.
                        for (Node parentNode = element.getParentNode(); parentNode != null; parentNode = parentNode.getParentNode()) {
                            if (StringsKt.equals(parentNode.getNodeName(), "ml_models", true)) {
                                String id = element.getAttribute("id");
                                // A blank id counts as missing, and the outer loop goes on to the
                                // next model, so an empty id on an earlier model does not hide a
                                // non-blank one later.
                                if (id == null || StringsKt.isBlank(id)) {
                                    id = null;
                                }
                                if (id != null) {
                                    return id;
                                }
                                // This break ends only the ancestor walk once ml_models is found;
                                // the loop over model elements continues.
                                break;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Builds a DOM parser with entity expansion off, and tries to turn off DOCTYPE declarations
     * and external general and parameter entities. Each feature is set in its own try, so a
     * feature the parser does not support does not stop the others from being set. Any failure
     * while building or parsing returns null.
     */
    public static Document parseXml(String xml) {
        Object document;
        try {
            DocumentBuilderFactory newInstance = DocumentBuilderFactory.newInstance();
            // Without namespace awareness, node names are compared exactly as written, so a
            // prefixed element such as x:ml_models does not match "ml_models".
            newInstance.setNamespaceAware(false);
            newInstance.setExpandEntityReferences(false);
            try {
                newInstance.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (Throwable ignored) {
                // Feature not supported by this parser; ignored.
            }
            try {
                newInstance.setFeature("http://xml.org/sax/features/external-general-entities", false);
            } catch (Throwable ignored) {
                // Feature not supported by this parser; ignored.
            }
            try {
                newInstance.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (Throwable ignored) {
                // Feature not supported by this parser; ignored.
            }
            document = newInstance.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
        } catch (Throwable ignored) {
            document = null;
        }
        if (document == null) {
            return null;
        }
        return (Document) document;
    }

    /**
     * The id field wins when it is non-blank. Otherwise a set remote id means null and the XML is
     * not read, and only then is the id read from the block XML. A null program reaches
     * findModelId with a null canvas type and null data, and parseBlock turns that into null.
     */
    public static String resolveModelId(ProgramFile program2) {
        String data = null;
        String sensorMlModelId;
        if (program2 == null || (sensorMlModelId = program2.getSensorMlModelId()) == null || StringsKt.isBlank(sensorMlModelId)) {
            sensorMlModelId = null;
        }
        if (sensorMlModelId != null) {
            return sensorMlModelId;
        }
        if ((program2 != null ? program2.getRemoteSensorMlModelId() : null) != null) {
            return null;
        }
        CanvasType canvasType;
        if (program2 != null) {
            canvasType = program2.getCanvasType();
            data = program2.getData();
        } else {
            canvasType = null;
        }
        return findModelId(canvasType, data);
    }

    // Returns the data unchanged unless an id attribute was added, changed or removed.
    public static String setModelId(String data, String modelId, CanvasType canvasType) {
        ModelBlock modelBlock = parseBlock(canvasType, data);
        if (modelBlock != null) {
            Document document = parseXml(modelBlock.xml);
            if (document != null) {
                NodeList models = document.getElementsByTagName("model");
                int length = models.getLength();
                // changed becomes true only when an attribute is actually added, replaced or
                // removed; otherwise the original string is returned untouched, with its original
                // formatting.
                boolean changed = false;
                for (int i = 0; i < length; i++) {
                    Node node = models.item(i);
                    Element element = null;
                    if (node instanceof Element) {
                        element = (Element) node;
                    }
                    if (element != null) {
                        for (Node parentNode = element.getParentNode(); parentNode != null; parentNode = parentNode.getParentNode()) {
                            if (StringsKt.equals(parentNode.getNodeName(), "ml_models", true)) {
                                // The loop keeps going after a match, so a null modelId strips the
                                // id from every model under ml_models, and a value is written to
                                // every such model, not just the first.
                                if (modelId == null) {
                                    if (!element.hasAttribute("id")) {
                                        break;
                                    }
                                    element.removeAttribute("id");
                                } else {
                                    // An existing equal id is skipped, so setting the same id
                                    // again leaves changed false and returns the data as it was.
                                    if (element.hasAttribute("id") && Intrinsics.areEqual(element.getAttribute("id"), modelId)) {
                                        break;
                                    }
                                    element.setAttribute("id", modelId);
                                }
                                changed = true;
                                break;
                            }
                        }
                    }
                }
                if (changed) {
                    Object result;
                    try {
                        // Serializes the whole document without an XML declaration or indentation.
                        // If the transform fails, the unchanged data is returned.
                        Transformer transformer = TransformerFactory.newInstance().newTransformer();
                        transformer.setOutputProperty("omit-xml-declaration", "yes");
                        transformer.setOutputProperty("indent", "no");
                        StringWriter writer = new StringWriter();
                        transformer.transform(new DOMSource(document), new StreamResult(writer));
                        result = writer.toString();
                    } catch (Throwable ignored) {
                        result = null;
                    }
                    String xml = (String) result;
                    if (xml == null) {
                        return data;
                    }
                    // Puts the original prefix back, so prefix "3;" and body "<a/>" give "3;<a/>".
                    // Whitespace that parseBlock trimmed from the body is not restored.
                    return modelBlock.prefix.concat(xml);
                }
                return data;
            }
        }
        return data;
    }

    // Splits block data into an optional "<digits>;" prefix and the XML body that follows it.
    public static ModelBlock parseBlock(CanvasType canvasType, String data) {
        String prefix;
        if (canvasType != CanvasType.BLOCK || data == null || StringsKt.isBlank(data)) {
            return null;
        }
        Regex serializableRegex = prefixPattern;
        Matcher matcher = serializableRegex.toPattern().matcher(data);
        // With the ^ anchor, find(0) can only match at index 0, so a digit run later in the data
        // is never treated as a prefix.
        Matcher patternMatch = !matcher.find(0) ? null : matcher;
        if (patternMatch != null) {
            Matcher matchResult = patternMatch;
            data = data.substring(matchResult.end());
        }
        // The body is trimmed before the check, so "5;  <a/>" gives the body "<a/>", while "5;abc"
        // gives null.
        String body = StringsKt.trim((CharSequence) data).toString();
        if (!StringsKt.startsWith(body, "<", false)) {
            return null;
        }
        if (patternMatch != null) {
            // group() is the whole match including the semicolon, for example "5;". Without a
            // match the prefix is empty, so data with no prefix round-trips as body only.
            prefix = patternMatch.group();
        } else {
            prefix = "";
        }
        return new ModelBlock(prefix, body);
    }

    /** Block program data split into its "<digits>;" prefix and the XML after it. */
    public static final class ModelBlock {
        /**
         * Includes the trailing semicolon, or is empty when the data had no prefix.
         */
        public final String prefix;
        /**
         * When built by parseBlock, this is trimmed and starts with '<'.
         */
        public final String xml;

        public ModelBlock(String prefix, String xml) {
            this.prefix = prefix;
            this.xml = xml;
        }
    }
}
