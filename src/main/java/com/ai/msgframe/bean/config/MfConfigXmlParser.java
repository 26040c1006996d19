/*
 * Reads a message-framework XML configuration file into an MfConfig object. initConfigFile opens
 * the named resource through ResourceUtil and turns it into a DOM document with parse. It then
 * looks up each known tag anywhere under the root element and copies text or attributes into
 * MfConfig and its child beans: clusters, a core center, other centers, destinations and
 * subscriptions. Scalar settings take only the first matching element, and an absent element
 * leaves the matching MfConfig field unset. Cluster, Center, Destinations and Subscribe objects
 * get the same MfConfig as parent, and the collections are attached to it only at the end.
 */
package com.ai.msgframe.bean.config;

import com.ai.msgframe.exception.ExceptionCodeEnum;
import com.ai.msgframe.exception.MsgFrameClientException;
import com.ai.msgframe.util.ResourceUtil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class MfConfigXmlParser
{
    private final static Logger log = LoggerFactory.getLogger(MfConfigXmlParser.class);
    
    /**
     * Shared by every parse call on this instance; parse sets its entity features each time before
     * it builds a DocumentBuilder.
     */
    DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
    
    /**
     * Any failure, whether setting a feature, building the parser or reading the XML, is logged
     * and rethrown as MsgFrameClientException with code R90004; a normal return carries the parsed
     * document.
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
            log.error("处理异常-切入点xml解析dom对象初始化异常", e);
            throw new MsgFrameClientException(ExceptionCodeEnum.R90004);
        }
        return document;
    }
    
    /**
     * Errors from opening or parsing, including an R90004 thrown by parse, end in a new R90004
     * exception. Try-with-resources closes the stream before any element is read, which works
     * because the DOM is already fully in memory.
     */
    public MfConfig initConfigFile(String fileName) throws MsgFrameClientException
    {
        log.info("加载配置文件："+fileName);
        MfConfig mfconfig = new MfConfig();
        MfConfigXmlParser parser = new MfConfigXmlParser();
        Document document = null;
        try (InputStream is = ResourceUtil.parseToInputstream(fileName))
        {
            document = parser.parse(is);
        }
        catch (Exception e)
        {
            log.error("处理异常-xml解析dom对象初始化异常", e);
            throw new MsgFrameClientException(ExceptionCodeEnum.R90004);
        }
        
        // Clusters and centers are keyed by their name attribute, so a repeated name keeps only
        // the last element read.
        Map<String, Cluster> clusterList = new HashMap<String, Cluster>();
        // These stay null when the corecenter or destinations element is absent, while the maps
        // and list above stay empty but non-null.
        CoreCenter coreCenter = null;
        Map<String, Center> centerList = new HashMap<String, Center>();
        Destinations destinations = null;
        List<Subscribe> subscribeList = new ArrayList<Subscribe>();
        

        Element rootElement = document.getDocumentElement();

        // Tag matching ignores depth, so this also finds the center elements inside centers; the
        // first center outside centers, in document order, becomes the center name.
        NodeList centerNameNodeList = rootElement.getElementsByTagName("center");
        // Each of these lists is searched over the whole document, and only item(0), the first
        // occurrence in document order, is used.
        NodeList storageTypeNodeList = rootElement.getElementsByTagName("storageType");
        NodeList logPersistenceNodeList = rootElement.getElementsByTagName("logPersistence");
        NodeList logTypeNodeList = rootElement.getElementsByTagName("logType");
        NodeList exceptionTypeNodeList = rootElement.getElementsByTagName("exceptionPersistence");
        NodeList orderStorageNodeList = rootElement.getElementsByTagName("orderstorage");
        NodeList remoteLogNodeList = rootElement.getElementsByTagName("remotelog");
        
        if(remoteLogNodeList != null && remoteLogNodeList.getLength() > 0)
        {
            Element element = (Element) remoteLogNodeList.item(0);
            // parseBoolean gives true only for the text "true" in any letter case, so " true "
            // with surrounding whitespace gives false. The implclass attribute is read from the
            // same element.
            mfconfig.setRemoteLog( Boolean.parseBoolean(element.getTextContent()) );
            mfconfig.setLogimplclass( element.getAttribute("implclass") );
        }
        
        if(orderStorageNodeList != null && orderStorageNodeList.getLength() > 0)
        {
            Element element = (Element) orderStorageNodeList.item(0);
            // Text content is stored as is, without trimming, so indentation inside the element
            // becomes part of the value; the same holds for logType, storageType and consumeType.
            mfconfig.setOrderStorage(element.getTextContent());
        }
        
         if(logPersistenceNodeList != null && logPersistenceNodeList.getLength() > 0)
         {
             Element element = (Element) logPersistenceNodeList.item(0);
             mfconfig.setLogPersistence( Boolean.parseBoolean(element.getTextContent()) );
         }
        
        if( exceptionTypeNodeList != null && exceptionTypeNodeList.getLength() > 0 )
        {
            Element element = (Element) exceptionTypeNodeList.item(0);
            mfconfig.setExceptionPersistence(Boolean.parseBoolean(element.getTextContent()));
        }
        
        if( logTypeNodeList != null && logTypeNodeList.getLength() > 0)
        {
            Element element = (Element) logTypeNodeList.item(0);
            mfconfig.setLogType(element.getTextContent());
        }
        
        if(storageTypeNodeList != null && storageTypeNodeList.getLength() > 0)
        {
            Element element = (Element) storageTypeNodeList.item(0);
            mfconfig.setStorageType(element.getTextContent());
        }
        
        // Handled the same way as the settings above: first occurrence only, raw text.
        NodeList consumeTypeNodeList = rootElement.getElementsByTagName("consumeType");
        if(consumeTypeNodeList != null && consumeTypeNodeList.getLength() > 0)
        {
            Element element = (Element) consumeTypeNodeList.item(0);
            mfconfig.setConsumerType(element.getTextContent());
            
        }
 
        // If every center element sits directly under centers, the loop finds no match and the
        // center name stays unset.
        for (int i = 0; i < centerNameNodeList.getLength(); i++)
        {
            Element element = (Element) centerNameNodeList.item(i);
            // The parent's tag name must be exactly centers, so a center under any other parent,
            // including the root, qualifies.
            if (!"centers".equals(element.getParentNode().getNodeName()))
            {
                mfconfig.setCenterName(element.getTextContent());
                break;
            }
        }

        // Only the first clusters element is read.
        NodeList clustersNodeList = rootElement.getElementsByTagName("clusters");
        if(clustersNodeList !=null && clustersNodeList.getLength() > 0)
        {
            Element element = (Element) clustersNodeList.item(0);
            //取得 clusters 下的 cluster 元素集合
            NodeList childClusterNodeList = element.getElementsByTagName("cluster");
            Element clusterElement = null;
            Cluster cluster = null;
            String clusterName = null;
            //遍历该集合，组装 Cluster 对象，放入 Map 对象中。
            for (int i = 0; i<childClusterNodeList.getLength(); i++)
            {
                clusterElement = (Element) childClusterNodeList.item(i);
                // By this point the scalar settings of mfconfig have already been filled.
                cluster = new Cluster(mfconfig);
                clusterName = clusterElement.getAttribute("name");
                
                cluster.setName(clusterName);
                cluster.setType(clusterElement.getAttribute("type"));
                //此处需要遍历获取 url ，组装 url 集合
                Element urlElement = null;

                List<String> urlList = new ArrayList<String>();
                //url 需要在 cluster 中取得对象
                NodeList urlNodeList = clusterElement.getElementsByTagName("url");
                // url elements are matched at any depth inside this cluster and kept in document
                // order.
                for (int k = 0; k< urlNodeList.getLength(); k++)
                {
                    urlElement = (Element) urlNodeList.item(k);
                    urlList.add(urlElement.getTextContent());
                }
                cluster.setUrlList(urlList);
                cluster.setParentCfg(mfconfig);
                // A later cluster with the same name replaces the earlier one in the map.
                clusterList.put(clusterName, cluster);
            }
        }
        

        NodeList corecenterNodeList = rootElement.getElementsByTagName("corecenter");
        if(corecenterNodeList !=null && corecenterNodeList.getLength() > 0)
        {
            // Only the first corecenter element is used, and its topic and queue descendants at
            // any depth are collected.
            Element corecenterElement = (Element) corecenterNodeList.item(0);
            coreCenter = new CoreCenter();
            List<Topic> topicList = new ArrayList<Topic>();
            List<Queue> queueList = new ArrayList<Queue>();
            
            coreCenter.setContainClusters(corecenterElement.getAttribute("containClusters"));
            // A missing crossCenter attribute gives false.
            coreCenter.setCrossCenter(Boolean.parseBoolean(corecenterElement.getAttribute("crossCenter")));
            coreCenter.setName(corecenterElement.getAttribute("name"));
            NodeList topicNodeList = corecenterElement.getElementsByTagName("topic");
            NodeList queueNodeList = corecenterElement.getElementsByTagName("queue");
            
            // setTopicList and setQueueList are called only when at least one matching element
            // exists.
            if (topicNodeList != null && topicNodeList.getLength() > 0)
            {
                Element topicElement = null;
                Topic topic = null;
                String topicName = null;
                for (int i = 0; i<topicNodeList.getLength(); i++)
                {
                    topicElement = (Element) topicNodeList.item(i);
                    topic = new Topic();
                    topicName = topicElement.getAttribute("name");
                    topic.setName(topicName);
                    topic.setOrder(Boolean.parseBoolean(topicElement.getAttribute("order")));
                    // Core-center topics and queues take the core center's name as their owner,
                    // whereas those under destinations read their own belong attribute.
                    topic.setBelong(coreCenter.getName());
                    topicList.add(topic);
                }
                coreCenter.setTopicList(topicList);
            }
            if (queueNodeList != null && queueNodeList.getLength() > 0)
            {
                Element queueElement = null;
                Queue queue = null;
                String queueName = null;
                for (int i = 0; i<queueNodeList.getLength(); i++)
                {
                    queueElement = (Element) queueNodeList.item(i);
                    queue = new Queue();
                    queueName = queueElement.getAttribute("name");
                    queue.setName(queueName);
                    queue.setOrder(Boolean.parseBoolean(queueElement.getAttribute("order")));
                    queue.setBelong(coreCenter.getName());
                    queueList.add(queue);
                }
                coreCenter.setQueueList(queueList);
            }
        }

        // Only the first centers element is read; each center inside it becomes one Center.
        NodeList centersNodeList = rootElement.getElementsByTagName("centers");
        if(centersNodeList !=null && centersNodeList.getLength() > 0)
        {
            Element centersElement = (Element) centersNodeList.item(0);
            NodeList centerNodeList = centersElement.getElementsByTagName("center");
            if(centerNodeList !=null && centerNodeList.getLength() > 0)
            {
                Element centerElement = null;
                Center center = null;
                String centerName = null;
                for (int i = 0; i<centerNodeList.getLength(); i++)
                {
                    centerElement = (Element) centerNodeList.item(i);
                    center = new Center(mfconfig);
                    center.setContainClusters(centerElement.getAttribute("containClusters"));
                    center.setCrossCenter(Boolean.parseBoolean(centerElement.getAttribute("crossCenter")));
                    centerName = centerElement.getAttribute("name");
                    center.setName(centerName);
                    // Keyed by name, so a duplicate name overwrites the earlier Center.
                    centerList.put(centerName, center);
                }
            }
        }
        

        NodeList destinationsNodeList = rootElement.getElementsByTagName("destinations");
        if(destinationsNodeList !=null && destinationsNodeList.getLength() > 0)
        {
            Element destinationsElement = (Element) destinationsNodeList.item(0);
            destinations = new Destinations(mfconfig);
            List<Topic> topicList = new ArrayList<Topic>();
            List<Queue> queueList = new ArrayList<Queue>();
            // All four attributes must hold decimal integers. A missing or non-numeric one makes
            // Integer.parseInt throw NumberFormatException, which this method does not catch, so
            // it escapes unwrapped.
            destinations.setNumber(Integer.parseInt(destinationsElement.getAttribute("number")));
            destinations.setTimeout(Integer.parseInt(destinationsElement.getAttribute("timeout")));
            destinations.setResenddelay(Integer.parseInt(destinationsElement.getAttribute("resenddelay")));
            destinations.setResendtimes(Integer.parseInt(destinationsElement.getAttribute("resendtimes")));
            NodeList topicNodeList = destinationsElement.getElementsByTagName("topic");
            NodeList queueNodeList = destinationsElement.getElementsByTagName("queue");
            if (topicNodeList != null && topicNodeList.getLength() > 0)
            {
                Element topicElement = null;
                Topic topic = null;
                String topicName = null;
                for (int i = 0; i<topicNodeList.getLength(); i++)
                {
                    topicElement = (Element) topicNodeList.item(i);
                    topic = new Topic();
                    topicName = topicElement.getAttribute("name");
                    topic.setName(topicName);
                    topic.setOrder(Boolean.parseBoolean(topicElement.getAttribute("order")));
                    // Unlike core-center topics, the owner comes from the element's own belong
                    // attribute.
                    topic.setBelong(topicElement.getAttribute("belong"));
                    topicList.add(topic);
                }
                destinations.setTopicList(topicList);
            }
            if (queueNodeList != null && queueNodeList.getLength() > 0)
            {
                Element queueElement = null;
                Queue queue = null;
                String queueName = null;
                for (int i = 0; i<queueNodeList.getLength(); i++)
                {
                    queueElement = (Element) queueNodeList.item(i);
                    queue = new Queue();
                    queueName = queueElement.getAttribute("name");
                    queue.setName(queueName);
                    queue.setOrder(Boolean.parseBoolean(queueElement.getAttribute("order")));
                    queue.setBelong(queueElement.getAttribute("belong"));
                    queueList.add(queue);
                }
                destinations.setQueueList(queueList);
            }
        }
        
        
        // Only the first subscribes element is read; each subscribe descendant becomes a Subscribe
        // linked back to mfconfig.
        NodeList subscribesNodeList = rootElement.getElementsByTagName("subscribes");
        if(subscribesNodeList !=null && subscribesNodeList.getLength() > 0)
        {
            Element subscribesElement = (Element) subscribesNodeList.item(0);
            NodeList subscribeNodeList = subscribesElement.getElementsByTagName("subscribe");
            if (subscribeNodeList != null && subscribeNodeList.getLength() > 0)
            {
                Element subscribeElement = null;
                Subscribe subscribe = null;
                for (int i = 0; i<subscribeNodeList.getLength(); i++)
                {
                    subscribeElement = (Element) subscribeNodeList.item(i);
                    subscribe = new Subscribe();
                    subscribe.setBelong(subscribeElement.getAttribute("belong"));
                    subscribe.setImplclass(subscribeElement.getAttribute("implclass"));
                    subscribe.setSubDestination(subscribeElement.getAttribute("subDestination"));
                    subscribe.setParentCfg(mfconfig);
                    subscribeList.add(subscribe);
                }
            }
        }
        
        
        // The collections are attached only after every section is parsed; coreCenter and
        // destinations may still be null here.
        mfconfig.setCenterList(centerList);
        mfconfig.setClusterList(clusterList);
        mfconfig.setCoreCenter(coreCenter);
        mfconfig.setSubscribeList(subscribeList);
        mfconfig.setDestinations(destinations);

        return mfconfig;
    }
    
    /**
     * Runs initConfigFile from the command line and prints the stack trace of any
     * MsgFrameClientException.
     */
    public static void main(String[] args)
    {
        try
        {
            MfConfigXmlParser t = new MfConfigXmlParser();
            t.initConfigFile("");
        }
        catch (MsgFrameClientException e)
        {
            e.printStackTrace();
        }
    }
}
