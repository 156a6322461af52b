/*
 * JUnit tests that drive KMSCounter and KMSMessage through their public methods and check returned
 * values and counts.
 */
package com.calbefen;

import static com.calbefen.counter.KMSCounterType.*;
import static com.calbefen.message.KMSMessageType.*;
import static org.junit.Assert.*;

import java.util.Map;

import org.junit.Test;

import com.calbefen.counter.*;
import com.calbefen.message.*;

public class KMSTest {

	/**
	 * JUnit 4 builds a new test instance for each method, so each test starts with empty stores.
	 */
	KMSCounter counter = new KMSCounter();

	KMSMessage message = new KMSMessage();

	@Test
	public void counts() {
		assertNull(counter.getValue("u", sysmessage));
		counter.plus("u", sysmessage, 5);
		counter.minus("u", sysmessage, 2);
		counter.increment("u", sysmessage);
		// This call uses scope s/a rather than null/null, so it starts from absent and yields -1,
		// while the null-scope counter holds 5 - 2 + 1 = 4.
		assertEquals(-1, counter.decrement("s", "a", "u", sysmessage));
		assertEquals("4", counter.getValue("u", sysmessage));
	}

	@Test
	public void lists() {
		counter.setValue("s", "a", "u", sysmessage, 4);
		counter.setValue("t", "a", "u", sysmessage, 7);
		assertEquals(Map.of("sysmessage", "4"), counter.getAllCounterValue("s", "a", "u"));
		// The entry under system t lies outside the prefix and is left out.
		assertEquals(Map.of("a:u:sysmessage", "4"), counter.getAllCounterValue("s"));
	}

	@Test
	public void clears() {
		counter.setValue("s", "a", "u", sysmessage, 4);
		counter.setValue("u", sysmessage, 1);
		// Only the s/a counter is removed; the null-scope counter survives and is cleared below.
		assertEquals(1, counter.clearAllCounter("s", "a", "u"));
		assertEquals(0, counter.clearCounter("s", "a", "u", sysmessage));
		assertEquals(1, counter.clearCounter("u", sysmessage));
	}

	@Test
	public void postsAndReads() {
		long id = message.addMessage("s", "a", "u", task, "hi");
		assertEquals(Map.of("" + id, "hi"), message.getMessages("s", "a", "u", task));
		// A different app code is a separate, empty scope.
		assertEquals(0, message.getSize("s", "b", "u", task));
	}

	@Test
	public void removes() {
		long id = message.addMessage("s", "a", "u", task, "x");
		message.addMessage("s", "a", "u", task, "y");
		assertEquals(1, message.removeMessage("s", "a", "u", task, "" + id));
		assertEquals(0, message.removeMessage("s", "a", "u", task, "" + id));
		message.addMessage("s", "a", "u", task, "z");
		// After the first removal y and z remain, so two are cleared.
		assertEquals(2, message.removeAllMessage("s", "a", "u", task));
	}
}
