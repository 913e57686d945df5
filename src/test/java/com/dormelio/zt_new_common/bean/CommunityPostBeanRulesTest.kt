/*
 * Builds CommunityPostBean objects from small JSON strings with Gson and checks what its derived
 * properties compute for the list rows. Only the fields named in each JSON are set, so every test
 * also shows how a property behaves when its source fields are absent.
 */
package com.dormelio.zt_new_common.bean

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rules a community post carries for the list rows: its id, likes, follow text, question
 * posts, the summary's runs and the medals shown.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityPostBeanRulesTest {

    private fun post(json: String): CommunityPostBean = Gson().fromJson(json, CommunityPostBean::class.java)

    @Test
    fun idWinsOverPostsIdAndQuestionPostsUseTheirQuestionId() {
        // With both ids present, id 7 wins; with only posts_id it is 9; with neither the result is
        // null.
        assertEquals(7L, post("""{"id":7,"posts_id":9}""").postId)
        assertEquals(9L, post("""{"posts_id":9}""").postId)
        assertNull(post("{}").postId)

        // A qa_id marks the post as a question, and getQuestionId then returns 3 rather than the
        // id 7; without a qa_id it falls back to the id.
        val question = post("""{"id":7,"qa_id":3}""")
        assertTrue(question.isQsm)
        assertEquals(3, question.getQuestionId())
        assertFalse(post("""{"id":7}""").isQsm)
        assertEquals(7, post("""{"id":7}""").getQuestionId())
    }

    @Test
    fun likesCountDislikesAndOnlyTheDifferenceOfTheLocalStatus() {
        // The count is like_pv minus dislike_pv, 10 − 2 = 8; a local status of 1 over a server
        // status of 0 adds one, giving 9.
        val p = post("""{"like_pv":10,"dislike_pv":2,"like_status":0}""")
        assertEquals(8, p.likeNum)
        p.likeNowStatus = 1
        assertEquals(9, p.likeNum)

        val liked = post("""{"like_pv":10,"dislike_pv":2,"like_status":1}""")
        // Moving from the server's status 1 to a local 2 takes 2 off the same base of 8, giving 6.
        liked.likeNowStatus = 2
        assertEquals(6, liked.likeNum)
    }

    @Test
    fun onlyFollowStatusOneReadsFollowed() {
        assertEquals("已围观", post("""{"follow_status":1}""").followText)
        assertEquals("围观", post("""{"follow_status":0}""").followText)
        assertEquals("围观", post("{}").followText)
        // The colours are compared as raw ARGB ints, one for status 1 and another when the status
        // is absent.
        assertEquals(-1724434514, post("""{"follow_status":1}""").followTextColor)
        assertEquals(-13158482, post("{}").followTextColor)
    }

    @Test
    fun summaryRunsAreJoinedUpToTheFirstNewline() {
        val runs = """[{"type":"text","text":"AB"},{"type":"text","text":"CD"},{"type":"text","text":"\n"},{"type":"text","text":"EF"}]"""
        // The summary is itself a JSON string inside the post JSON, so it is escaped through
        // toJson rather than written inline.
        val p = post(Gson().toJson(mapOf("summary" to runs)))
        assertEquals(4, p.summaryEntity?.size)
        // Four runs are parsed, but the text joins only the runs before the newline run: "AB" +
        // "CD".
        assertEquals("ABCD", p.summaryText)
        assertFalse(p.summaryEmpty)

        assertTrue(post("""{"summary":"[]"}""").summaryEmpty)
        // An empty array and the literal string "null" both count as an empty summary.
        assertTrue(post("""{"summary":"null"}""").summaryEmpty)
        assertEquals("", post("{}").summaryText)
    }

    @Test
    fun atMostTenMedalsAreShown() {
        val medals = (1..12).joinToString(",", "[", "]") { """{"award_id":$it}""" }
        val p = post("""{"award":{"list":$medals,"total":12}}""")
        // Twelve medals come in, and maxList keeps the first ten in their order, so the first id
        // is still 1.
        assertEquals(10, p.award?.maxList?.size)
        assertEquals(1, p.award?.maxList?.first()?.award_id)
    }
}
