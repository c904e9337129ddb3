/*
 * Checks TaggedWrapper as a protobuf field writer over a CodedOutputStream, compared byte for byte
 * with the standard wire format. It also checks TaggedWrapper as a consent state whose toString
 * shows one character per consent type. A last test covers the small roles: a holder that exposes
 * and flushes its session controller, an element that renders as an opening tag, and font info
 * read back as weight and italic flag.
 */
package app.wrapper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.datastore.preferences.protobuf.AbstractMessageLite;
import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.datastore.preferences.protobuf.Schema;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import q1.ConsentSource;
import q1.ConsentType;

/**
 * Protobuf field writer (kind 14), consent (kind 25) and the small roles: controller holder, named
 * element and font info.
 */
@RunWith(RobolectricTestRunner.class)
public class TaggedWrapperWriterTest {

    /**
     * Narrows each int to a byte, so the expected arrays can be written with values above 0x7f
     * such as 0xff.
     */
    private static byte[] bytes(int... values) {
        byte[] result = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = (byte) values[i];
        }
        return result;
    }

    @Test
    public void writesEachFieldInWireFormat() {
        CodedOutputStream output = new CodedOutputStream();
        TaggedWrapper writer = new TaggedWrapper(output);
        // The schema writes field 1 with value 5, bytes 08 05, which forms the body of both the
        // message and the group.
        Schema schema = (message, nested) -> nested.writeInt32(1, 5);
        AbstractMessageLite message = new AbstractMessageLite() { };
        writer.writeInt32(1, -1);
        // Several writers take the value first and the field number second. For example, 300L on
        // field 2 gives tag 0x10 and then varint ac 02.
        writer.writeInt64(300L, 2);
        writer.writeSInt32(3, -2);
        writer.writeSInt64(-3L, 4);
        writer.writeUInt32(5, -1);
        writer.writeUInt64(1L, 6);
        writer.writeFixed32(7, 1);
        writer.writeFixed64(2L, 8);
        writer.writeDouble(9, 1.0);
        writer.writeFloat(1.0f, 10);
        writer.writeBool(11, true);
        writer.writeBytes(12, new ByteString(bytes(1, 2)));
        writer.writeMessage(13, schema, message);
        writer.writeGroup(14, schema, message);
        writer.writeInt32Field(15, 1);
        writer.writeFixed32Field(16, 1);
        writer.writeFixed64Field(1L, 17);
        // Worked rows: -1 as int32 is sign-extended to a ten-byte varint, while as uint32 it takes
        // five bytes ending in 0x0f. Sint32 -2 and sint64 -3 zigzag to 3 and 5. The message row is
        // tag 0x6a, length 2, then the body. The group opens with 0x73 (field 14, start group) and
        // closes with 0x74. Fields 16 and 17 need two-byte tags, 0x85 0x01 and 0x89 0x01.
        assertArrayEquals(bytes(
                0x08, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0x01,
                0x10, 0xac, 0x02,
                0x18, 0x03,
                0x20, 0x05,
                0x28, 0xff, 0xff, 0xff, 0xff, 0x0f,
                0x30, 0x01,
                0x3d, 0x01, 0, 0, 0,
                0x41, 0x02, 0, 0, 0, 0, 0, 0, 0,
                0x49, 0, 0, 0, 0, 0, 0, 0xf0, 0x3f,
                0x55, 0, 0, 0x80, 0x3f,
                0x58, 0x01,
                0x62, 0x02, 0x01, 0x02,
                0x6a, 0x02, 0x08, 0x05,
                0x73, 0x08, 0x05, 0x74,
                0x78, 0x01,
                0x85, 0x01, 0x01, 0, 0, 0,
                0x89, 0x01, 0x01, 0, 0, 0, 0, 0, 0, 0), output.toByteArray());
    }

    @Test
    public void consentShowsOneLetterPerType() {
        TaggedWrapper consent = new TaggedWrapper(25, 0);
        // A new state shows a leading 1 and a dash for each unset type, in the order AD_STORAGE,
        // ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION.
        assertEquals("1----", consent.toString());
        consent.setConsentFromCode(ConsentType.AD_STORAGE, -30);
        consent.setConsentFromCode(ConsentType.ANALYTICS_STORAGE, -10);
        consent.setConsentFromCode(ConsentType.AD_USER_DATA, 30);
        consent.setConsentFromCode(ConsentType.AD_PERSONALIZATION, 0);
        // Per this string, code -30 shows as t, -10 as m, 30 as i and 0 as a.
        assertEquals("1tmia", consent.toString());
        // -20 also shows as a, and 7 turns the slot back into a dash. Setting AD_USER_DATA from
        // the TCF source shows t.
        consent.setConsentFromCode(ConsentType.AD_STORAGE, -20);
        consent.setConsentFromCode(ConsentType.ANALYTICS_STORAGE, 7);
        consent.setConsent(ConsentType.AD_USER_DATA, ConsentSource.TCF);
        assertEquals("1a-ta", consent.toString());
    }

    @Test
    public void controllerElementAndFontRoles() {
        c0.ControllerHolder holder = new c0.ControllerHolder();
        int[] flushed = {0};
        // The flush runs the pending task once, which the counter confirms.
        holder.controller.pending.add(() -> flushed[0]++);
        TaggedWrapper controller = new TaggedWrapper(0, holder);
        assertEquals(holder.controller, controller.getSessionController());
        controller.flushSessionController();
        assertEquals(1, flushed[0]);

        assertEquals("<fragment id=\"7\">", new TaggedWrapper(22, new K0.ElementWithId("fragment", 7)).toString());
        // A null element renders as an empty string rather than failing.
        assertEquals("", new TaggedWrapper(22, (Object) null).toString());

        TaggedWrapper fonts = new TaggedWrapper(0, (Object) null);
        assertEquals(700, fonts.getWeight(new B.FontInfo(700, true)));
        assertTrue(fonts.isItalic(new B.FontInfo(700, true)));
    }
}
