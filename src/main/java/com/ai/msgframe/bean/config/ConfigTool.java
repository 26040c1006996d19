/*
 * Resolves a destination name to the list of cluster names of the center it belongs to. It looks
 * the name up first among topics and then among queues, and takes that center's comma-separated
 * cluster list from the configuration's center map.
 */
package com.ai.msgframe.bean.config;

import java.util.ArrayList;
import java.util.List;

public class ConfigTool {
	/**
	 * A null topicName throws NullPointerException at the first comparison, as does a
	 * configuration with null destinations.
	 */
	public static List<String> getClusterByTopic(String topicName,
			MfConfig mfConfig) {
		List<String> clusters = new ArrayList<String>();
		String topicCenter = null;
		List<Topic> topics = mfConfig.getDestinations()
				.getTopicList();
		List<Queue> queues = mfConfig.getDestinations()
				.getQueueList();
		if (topics != null && topics.size() > 0) {
			for (Topic t : topics) {
				if (topicName.equals(t.getName())) {
					topicCenter = t.getBelong();
					break;
				}
			}
		}
		// a queue with the same name overrides the topic's center
		if (queues != null && queues.size() > 0) {
			for (Queue q : queues) {
				if (topicName.equals(q.getName())) {
					topicCenter = q.getBelong();
					break;
				}
			}
		}
		// Returns null, not an empty list, when neither list has the name, so callers must check
		// for null.
		if (topicCenter == null)
			return null;
		// Throws NullPointerException if the belong value has no entry in the center map.
		String containClusters = mfConfig.getCenterList()
				.get(topicCenter)
				.getContainClusters();
		// A null cluster string gives an empty list, not null.
		if (containClusters != null) {
			// There is no trimming. "c1,c2" gives [c1, c2], while "c1, c2" keeps " c2" with its
			// leading space.
			String[] containClustersArray = containClusters.split(",");
			for (int i = 0; i < containClustersArray.length; i++) {
				clusters.add(containClustersArray[i]);
			}
		}
		return clusters;
	}
}
