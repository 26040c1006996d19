/*
 * Loads a client parameter XML file into nested maps. The static initConfigFile opens the resource
 * through ResourceUtil and parses it with a fresh instance's parse. It then turns each client
 * element into a map from child element name to text, keyed in the outer map by the client's type
 * attribute.
 */
package com.ai.msgframe.bean.config;

import com.ai.msgframe.exception.MsgFrameClientException;
import com.ai.msgframe.util.ResourceUtil;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class RqClientParamParser
{
    private final static Logger log = LoggerFactory.getLogger(RqClientParamParser.class);

    /**
     * Reused across parse calls on this instance; parse sets the entity features before each
     * DocumentBuilder is made.
     */
    DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();

    /**
     * Any failure is logged and rethrown as MsgFrameClientException carrying the original cause.
     */
    public Document parse(InputStream is) throws MsgFrameClientException
    {
        Document document = null;
        try
        {
            // external entities are not resolved
            builderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            builderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            DocumentBuilder builder = builderFactory.newDocumentBuilder();
            document = builder.parse(is);
        }
        catch (Exception e)
        {
            log.error("初始化xml解析类异常", e);
            throw new MsgFrameClientException("xml解析类异常：", e);
        }

        return document;
    }

    public static Map<String, HashMap<String, String>> initConfigFile(String filepath)
            throws MsgFrameClientException
    {
        RqClientParamParser parser = new RqClientParamParser();
        Document document = null;
        // The stream closes before the DOM is walked, which works because the document is already
        // in memory. Errors here are wrapped again, with the caught exception as cause.
        try (InputStream is = ResourceUtil.parseToInputstream(filepath))
        {
            document = parser.parse(is);
        }
        catch (Exception e)
        {
            log.error("处理异常-xml解析dom对象初始化异常", e);
            throw new MsgFrameClientException("rocketmqConfig.xml加载异常：", e);
        }
        Element rootElement = document.getDocumentElement();

        // client elements are matched at any depth under the root.
        NodeList nodeList = rootElement.getElementsByTagName("client");
        NodeList childNodes = null;
        Map paramMap = new HashMap();
        if (nodeList != null)
        {
            String type = null;
            for (int i = 0; i < nodeList.getLength(); i++)
            {
                HashMap<String, String> attrMap = new HashMap<String, String>();
                Element element = (Element) nodeList.item(i);
                type = element.getAttribute("type");
                // getChildNodes returns only direct children, and the ELEMENT_NODE check skips
                // whitespace text and comments. For a client whose children are host and port,
                // attrMap gets exactly those two keys, and a repeated child name keeps its last
                // value.
                childNodes = element.getChildNodes();
                for (int j = 0; j < childNodes.getLength(); j++)
                {
                    if (childNodes.item(j).getNodeType() == Node.ELEMENT_NODE)
                    {
                        attrMap.put(childNodes.item(j).getNodeName(), childNodes.item(j).getTextContent());
                    }
                }
                // A later client with the same type replaces the earlier one's map.
                paramMap.put(type, attrMap);
            }
        }

        return paramMap;
    }
}
