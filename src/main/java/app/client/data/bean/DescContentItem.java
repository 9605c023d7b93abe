/*
 * Serializable pair of a heading and its content that getData joins into one "heading:content"
 * string.
 */
package app.client.data.bean;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class DescContentItem implements Serializable {

    /** 标题*/
    private String desc;

    /**内容 */
    private String content;


    /**
     * 拼接描述和内容，格式为 "描述:内容"
     */
    public String getData() {
        // StringUtils.isEmpty treats null and "" alike, so desc "Size" with no content gives
        // "Size:" rather than "Size:null"; a null desc still prints as "null".
        if (StringUtils.isEmpty(content)){
            return desc+":";
        }else {
            return desc+":"+content;
        }
    }


    public String getContent() {
        return content;
    }

    public String getDesc() {
        return desc;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
