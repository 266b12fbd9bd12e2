/*
 * Accumulates an XML tree in memory through writeElement calls and writes it out as an indented
 * file only when commit is called. The first call must pass a null parentTag to create the root.
 * Later calls put their elements under direct children of the root, which are found again by tag
 * name and attribute values, so repeated calls with the same parent tag and attributes add
 * siblings under one shared parent.
 */
package zaltevo.sdksupport;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Iterator;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Builds an XML document in memory and writes it to a file
 */
public class XMLWriter
{
    /**
     * The in-memory tree that every writeElement call adds to; nothing reaches the file until
     * commit.
     */
    private Document m_Document = null;
    private String m_Filename = null;

    public XMLWriter(String filename)
        throws ParserConfigurationException
    {
        m_Filename = filename;
        m_Document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    }

    /**
     * With no parent tag, makes the root element or sets its attributes from
     * the map. Otherwise appends a tag element to the root's child parentTag
     * that has the parent attributes, made when there is none; each value of
     * the map becomes a child element of its name, a byte[] in hex.
     */
    public void writeElement(String parentTag, Map parentAttributes, String tag, Map values)
    {
        Element root = m_Document.getDocumentElement();
        if (parentTag == null)
        {
            if (root == null)
            {
                root = m_Document.createElement(tag);
                m_Document.appendChild(root);
            }
            // On a later call with a null parentTag the existing root keeps its name and tag is
            // ignored; values become attributes, and a key already set overwrites the earlier
            // value.
            setAttributes(root, values);
            return;
        }

        // Only direct children of the root are searched, and the first match wins; for example
        // attributes {id=1} match <controller id="1"> but not <controller id="2">, and a null map
        // matches the first child with that tag.
        Element parent = findChild(root, parentTag, parentAttributes);
        if (parent == null)
        {
            parent = m_Document.createElement(parentTag);
            setAttributes(parent, parentAttributes);
            root.appendChild(parent);
        }
        Element element = m_Document.createElement(tag);
        if (values != null)
        {
            for (Iterator it = values.entrySet().iterator(); it.hasNext();)
            {
                Map.Entry entry = (Map.Entry)it.next();
                Element value = m_Document.createElement((String)entry.getKey());
                Object data = entry.getValue();
                // Byte arrays become upper case hex, e.g. {0x0A, 0xFF} gives 0AFF; any other
                // value, including null, goes through String.valueOf, so null is written as the
                // text null.
                value.setTextContent((data instanceof byte[]) ? SDKUtils.toHexNoSpaces((byte[])data) : String.valueOf(data));
                element.appendChild(value);
            }
        }
        parent.appendChild(element);
    }

    private void setAttributes(Element element, Map attributes)
    {
        if (attributes != null)
        {
            for (Iterator it = attributes.entrySet().iterator(); it.hasNext();)
            {
                Map.Entry entry = (Map.Entry)it.next();
                element.setAttribute((String)entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
    }

    private Element findChild(Element root, String tag, Map attributes)
    {
        for (Node node = root.getFirstChild(); node != null; node = node.getNextSibling())
        {
            if (node instanceof Element && tag.equals(node.getNodeName()) && hasAttributes((Element)node, attributes))
            {
                return (Element)node;
            }
        }
        return null;
    }

    private boolean hasAttributes(Element element, Map attributes)
    {
        if (attributes != null)
        {
            for (Iterator it = attributes.entrySet().iterator(); it.hasNext();)
            {
                Map.Entry entry = (Map.Entry)it.next();
                // getAttribute gives an empty string for a missing attribute, so an expected value
                // of "" also matches an element that lacks that attribute.
                if (!String.valueOf(entry.getValue()).equals(element.getAttribute((String)entry.getKey())))
                {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Writes the document to the file; a failure is thrown, as there is no file
     */
    public void commit()
    {
        try
        {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            // Each commit rewrites the whole file from the current tree, so it can be called again
            // after more elements are added.
            transformer.transform(new DOMSource(m_Document), new StreamResult(new File(m_Filename)));
        }
        catch (TransformerException e)
        {
            // TransformerConfigurationException from newTransformer is also a
            // TransformerException, so setup failures surface here too.
            throw new UncheckedIOException(new IOException(e));
        }
    }
}
