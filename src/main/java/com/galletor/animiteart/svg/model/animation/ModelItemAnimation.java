/*
 * Links one SVG model item to one animation definition and stores how it plays: delay, duration,
 * looping, loop count, priority and an optional relation id. Rows are found by item id through the
 * static finder. getAnimationBase resolves the linked AnimationBase by its id on each call, and
 * toMap copies all timing fields into a map.
 */
package com.galletor.animiteart.svg.model.animation;

import com.galletor.animiteart.svg.model.BaseRecored;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelItemAnimation extends BaseRecored<ModelItemAnimation> {
    public static List<ModelItemAnimation> getListModelItemAnimation(long modelItemID){
        // Returns every animation row attached to the given item, or an empty list when there are
        // none.
        return find(ModelItemAnimation.class, "Model_Item_ID=?", String.valueOf(modelItemID));
    }
    public long modelItemID;
    public long animationBaseID;
    public String fKey;
    public float delay;
    public int duration;
    /**
     * isLoop and loopCount are stored independently, and nothing here ties one to the other.
     */
    public boolean isLoop;
    public int loopCount;
    public int priority;
    public boolean isRelatedWith;
    public int relatedID;

    /**
     * Runs a fresh database lookup on every call instead of caching the result, and returns null
     * when no AnimationBase row has that id.
     */
    public AnimationBase getAnimationBase(){
        return findById(AnimationBase.class,animationBaseID);
    }

    public long getAnimationBaseID() {
        return animationBaseID;
    }

    public float getDelay() {
        return delay;
    }

    public int getDuration() {
        return duration;
    }

    public int getLoopCount() {
        return loopCount;
    }

    public long getModelItemID() {
        return modelItemID;
    }

    public int getPriority() {
        return priority;
    }

    public int getRelatedID() {
        return relatedID;
    }

    public boolean isLoop() {
        return isLoop;
    }

    public boolean isRelatedWith() {
        return isRelatedWith;
    }

    public void setAnimationBaseID(long animationBaseID) {
        this.animationBaseID = animationBaseID;
    }

    public void setDelay(float delay) {
        this.delay = delay;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setLoop(boolean loop) {
        isLoop = loop;
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    public void setModelItemID(long modelItemID) {
        this.modelItemID = modelItemID;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setRelatedID(int relatedID) {
        this.relatedID = relatedID;
    }

    public void setRelatedWith(boolean relatedWith) {
        isRelatedWith = relatedWith;
    }

    /**
     * delay is boxed as Float, and the int and boolean fields as Integer and Boolean. The id is
     * null until the record is saved.
     */
    public Map<String,Object> toMap() {
        Map<String,Object> result = new HashMap<String,Object>();
        result.put("id",this.getId());
        result.put("modelItemID",this.modelItemID);
        result.put("animationBaseID",this.animationBaseID);
        result.put("delay",this.delay);
        result.put("duration",this.duration);
        result.put("isLoop",this.isLoop);
        result.put("loopCount",this.loopCount);
        result.put("priority",this.priority);
        result.put("isRelatedWith",this.isRelatedWith);
        result.put("relatedID",this.relatedID);
        return result;
    }
}
