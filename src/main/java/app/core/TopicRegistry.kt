/*
 * Singleton registry of topic names mapped to their subscription status, kept in a TreeMap so
 * every query walks topics in sorted key order. Callers register topics with addTopic, move them
 * between states with updateTopic, and read subsets filtered by status. Several readers also skip
 * keys containing the user path, and some cap their result size.
 */
package app.core

import com.brinono.smart.app.core.enums.EnumTopicStatus
import java.util.TreeMap
import java.util.TreeSet

object TopicRegistry {
    // Topic name to its subscription state, kept sorted by topic
    private var listOfTopics: TreeMap<String, TopicStatusUpdate> = TreeMap()

    fun addTopic(topic: String) {
        // Registering a known topic keeps its current status instead of resetting it to
        // UNSUBSCRIBED.
        val topicStatus = listOfTopics[topic] ?: TopicStatusUpdate(EnumTopicStatus.UNSUBSCRIBED)
        listOfTopics[topic] = topicStatus
    }

    fun updateTopic(topic: String, status: TopicStatusUpdate) {
        listOfTopics[topic] = status
    }

    fun clearAllTopics() {
        val topics = TreeMap<String, TopicStatusUpdate>()
        // Only SUBSCRIBED and PENDING entries are reset; entries are never removed, so totalLength
        // stays the same.
        listOfTopics.forEach { (k, v) ->
            if (v.status == EnumTopicStatus.SUBSCRIBED || v.status == EnumTopicStatus.PENDING) {
                topics[k] = TopicStatusUpdate(EnumTopicStatus.UNSUBSCRIBED)
            }
        }
        topics.forEach {
            updateTopic(it.key,it.value)

        }
    }

    fun getListOfSubscribed():List<String>{
        val list = mutableListOf<String>()
        listOfTopics.forEach{
                (k,v)->
            if(v.status == EnumTopicStatus.SUBSCRIBED){
                list.add(k)
            }
        }
        return list
    }

    /**
     * Gives the same number as the size of getListOfSubscribed.
     */
    fun getTopicSubscriberLength(): Int {
        val subscribedTopics =
            listOfTopics.filter { it.value.status == EnumTopicStatus.SUBSCRIBED }
        return subscribedTopics.size
    }

    fun totalLength(): Int {
        return listOfTopics.size
    }

    fun fetchSubscribeTopic(): MutableList<String> {
        val list = mutableListOf<String>()
        listOfTopics.forEach{
            (k,v)->
            if(v.status == EnumTopicStatus.SUBSCRIBED){
                list.add(k)
            }
        }
        return list
    }

    /**
     * Keys containing the user path are skipped and do not count toward the limit.
     */
    fun fetchSubscribeTopic(limit:Int): MutableList<String> {
        val list = mutableListOf<String>()
        listOfTopics.forEach{
                (k,v)->

            if(list.size == limit){
                // This only skips the current entry; iteration continues but adds nothing more.
                // With limit 2 and three eligible keys, the first two in sorted order are
                // returned.
                return@forEach
            }
            if(v.status == EnumTopicStatus.SUBSCRIBED && !k.contains("/things/cielo/user/")){
                list.add(k)
            }
        }
        return list
    }

    fun getListOfUnsubscribeTopic(): TreeSet<String> {
        val list = TreeSet<String>()
        listOfTopics.forEach{ (k,v)->
            if(v.status == EnumTopicStatus.UNSUBSCRIBED){
                list.add(k)
            }
        }
        return list
    }

    fun isTopicSubscribed(key: String): Boolean {
        val topicStatusUpdate = listOfTopics[key]
        // An unknown key gives null here, which compares unequal, so the result is false.
        return topicStatusUpdate?.status == EnumTopicStatus.SUBSCRIBED
    }

    /**
     * Returns the smallest sorted eligible key, because return exits the function on the first
     * match.
     */
    fun fetchLastTopicKey(): String {
        listOfTopics.forEach{ (k,v)->
           if(v.status == EnumTopicStatus.SUBSCRIBED && !k.contains("/things/cielo/user/")){
                return k
            }
        }
        return "no topic"
    }

    fun fetchLastTopicLastThreeKey(num: Int): MutableList<String> {
        val list = mutableListOf<String>()
        listOfTopics.forEach{ (k,v)->
            if(list.size >= num){
                return@forEach
            }
            if(v.status == EnumTopicStatus.SUBSCRIBED && !k.contains("/things/cielo/user/")){
                list.add(k)
            }
        }
        return list
    }

}
