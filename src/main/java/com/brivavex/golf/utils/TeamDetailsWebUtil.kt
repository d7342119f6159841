/*
 * Builds an HTML description of a team activity and then restyles it for display at a given pixel
 * width. getHtmls appends a centred heading and one white, labelled paragraph for each non-empty
 * field. Plain text fields are escaped, and the two rich-text fields pass through a Jsoup
 * whitelist clean. getNewData then parses the combined string and adds inline styles to image
 * paragraphs, images and elements that have their own text. The class holds no state, and all of
 * its work runs through companion functions.
 */
package com.brivavex.golf.utils

import android.text.TextUtils
import android.util.Log

import com.brivavex.golf.bean.TeamActivityBean

import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Entities
import org.jsoup.safety.Safelist
import org.jsoup.select.Elements

class TeamDetailsWebUtil {
    companion object {
        /**
         * Fields are emitted in a fixed order, and an empty string or a zero timestamp leaves its
         * paragraph out entirely, so an empty bean produces only the document shell from
         * getNewData.
         */
        fun getHtmls(teamActivityBean: TeamActivityBean, width: Int): String {
            var html = ""
            if (!TextUtils.isEmpty(teamActivityBean.team_name)) {
                html = "$html<div style=\"text-align: center;\"><h3 style=\"color: rgb(255, 255, 255);\">${escapeText(teamActivityBean.team_name)}</h3></div>"
            }
            // A timestamp of 0 skips the line; any other value is formatted by
            // DateUtils.dataY_M_D, and the same rule applies to end_time and off_time below.
            if (teamActivityBean.start_time != 0L) {
                html = "$html<p style=\"color: rgb(255, 255, 255); font-size:16px;\">【活动开始日期】：${DateUtils.dataY_M_D(teamActivityBean.start_time)}</p>"
            }
            if (teamActivityBean.end_time != 0L) {
                html = "$html<p style=\"color: rgb(255, 255, 255); font-size:16px;\">【活动结束日期】：${DateUtils.dataY_M_D(teamActivityBean.end_time)}</p>"
            }
            if (teamActivityBean.off_time != 0L) {
                html = "$html<p style=\"color: rgb(255, 255, 255); font-size:16px;\">【报名截止日期】：${DateUtils.dataY_M_D(teamActivityBean.off_time)}</p>"
            }
            if (!TextUtils.isEmpty(teamActivityBean.event_place)) {
                html = "$html<p style=\"color: rgb(255, 255, 255); font-size:16px;\">【活动地点】：${escapeText(teamActivityBean.event_place)}</p>"
            }
            if (!TextUtils.isEmpty(teamActivityBean.hotel)) {
                html = "$html<p style=\"color: rgb(255, 255, 255); font-size:16px;\">【住宿酒店】：${escapeText(teamActivityBean.hotel)}</p>"
            }
            if (!TextUtils.isEmpty(teamActivityBean.team_undertake)) {
                html = "$html<p style=\"color: rgb(255, 255, 255); font-size:16px;\">【球队承担】：${escapeText(teamActivityBean.team_undertake)}</p>"
            }
            if (!TextUtils.isEmpty(teamActivityBean.rotation_captain)) {
                html = "$html<p style=\"color: rgb(255, 255, 255); font-size:16px;\">【轮值队长】：${escapeText(teamActivityBean.rotation_captain)}</p>"
            }
            if (!TextUtils.isEmpty(teamActivityBean.event_intro)) {
                // The intro gets no label paragraph. Its cleaned markup keeps the relaxed
                // whitelist's tags plus style attributes, while tags outside that whitelist, such
                // as script, are removed.
                html = html + sanitizeMarkup(teamActivityBean.event_intro)
            }
            if (!TextUtils.isEmpty(teamActivityBean.process_description)) {
                html = "$html<p style=\"color: rgb(255, 255, 255); font-size:16px;\">【活动流程】：</p>${sanitizeMarkup(teamActivityBean.process_description)}"
            }
            Log.d("htmldebug", "html 111111 = $html")
            return getNewData(html, width)
        }

        private fun escapeText(value: String?): String {
            // Turns characters such as < and & into entities, so names and places show as text
            // rather than markup; null becomes an empty string.
            return Entities.escape(value ?: "")
        }

        private fun sanitizeMarkup(value: String?): String {
            // Adds a style attribute to every tag the relaxed whitelist allows, so inline
            // formatting from the source survives the clean; null becomes an empty string.
            return Jsoup.clean(value ?: "", Safelist.relaxed().addAttributes(":all", "style"))
        }

        private fun getNewData(data: String, width: Int): String {
            // Jsoup.parse wraps the fragment in html, head and body elements, so the returned
            // string is a whole document rather than the bare fragment.
            val doc: Document = Jsoup.parse(data)
            // Image paragraphs, and then images, are capped at the view width. An existing style
            // gets a semicolon and then the extra rules. Width 360 with "a:b" gives
            // "a:b;max-width:100%;height:auto;width: 360px;height: auto;".
            val pEls: Elements = doc.select("p:has(img)")
            for (pEl in pEls) {
                val style: String = pEl.attr("style")
                // With no earlier style, only max-width and height are set, and the fixed pixel
                // width is left off.
                if (TextUtils.isEmpty(style)) {
                    pEl.attr("style", "max-width:100%;height:auto;")
                } else {
                    pEl.attr(
                        "style",
                        "$style;" + "max-width:100%;height:auto;width: $width" + "px;" + "height: auto;"
                    )
                }
            }
            val images: Elements = doc.select("img")
            for (imageEl in images) {
                val style: String = imageEl.attr("style")
                if (TextUtils.isEmpty(style)) {
                    imageEl.attr("style", "max-width:100%;height:auto;")
                } else {
                    imageEl.attr(
                        "style",
                        "$style;" + "max-width:100%;height:auto;width: $width" + "px;" + "height: auto;"
                    )
                }
            }
            // Selects every element whose own text holds at least one ASCII letter, digit or
            // underscore, which is what \w matches in Java regex. Elements whose only text sits in
            // child elements are not selected.
            val aText: Elements = doc.select(":matchesOwn(\\w+)")
            for (aEl in aText) {
                val style: String = aEl.attr("style")
                if (TextUtils.isEmpty(style)) {
                    aEl.attr("style", "color: white; word-break: break-all;")
                } else {
                    // An existing style, including one just added to an image paragraph, is kept,
                    // and the colour and wrapping rules go after a semicolon.
                    aEl.attr("style", "$style;" + "color: white; word-break: break-all;")
                }
            }

            return doc.toString()
        }
    }
}
