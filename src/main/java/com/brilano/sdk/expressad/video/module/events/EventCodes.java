/*
 * Defines a set of integer event codes together with one callback, onEvent, through which an
 * implementer receives a code and an untyped payload.
 */
package com.brilano.sdk.expressad.video.module.events;

public interface EventCodes {
   /**
    * Each constant's value equals the number in its name, though they are not listed in numeric
    * order; as interface fields they are implicitly public, static and final.
    */
   int EVENT_17 = 17;
   int EVENT_16 = 16;
   int EVENT_15 = 15;
   int EVENT_14 = 14;
   int EVENT_13 = 13;
   int EVENT_12 = 12;
   int EVENT_11 = 11;
   int EVENT_10 = 10;
   int EVENT_7 = 7;
   int EVENT_131 = 131;
   int EVENT_130 = 130;
   int EVENT_129 = 129;
   int EVENT_128 = 128;
   int EVENT_6 = 6;
   int EVENT_127 = 127;
   int EVENT_126 = 126;
   int EVENT_125 = 125;
   int EVENT_124 = 124;
   int EVENT_5 = 5;
   int EVENT_123 = 123;
   int EVENT_120 = 120;
   int EVENT_121 = 121;
   int EVENT_117 = 117;
   int EVENT_8 = 8;
   int EVENT_119 = 119;
   int EVENT_118 = 118;
   int EVENT_122 = 122;
   int EVENT_116 = 116;
   int EVENT_2 = 2;
   int EVENT_115 = 115;
   int EVENT_114 = 114;
   int EVENT_113 = 113;
   int EVENT_112 = 112;
   int EVENT_1 = 1;
   int EVENT_111 = 111;
   int EVENT_110 = 110;
   int EVENT_109 = 109;
   int EVENT_108 = 108;
   /**
    * This is the only negative code in the set.
    */
   int EVENT_MINUS_1 = -1;
   int EVENT_107 = 107;
   int EVENT_106 = 106;
   int EVENT_105 = 105;
   int EVENT_104 = 104;
   int EVENT_103 = 103;
   int EVENT_102 = 102;
   int EVENT_101 = 101;
   int EVENT_100 = 100;

   /**
    * The payload is declared as Object, so the signature does not tie its type to the code, and an
    * implementer has to check or cast it before use.
    */
   void onEvent(int code, Object data);
}
