/*
 * Declares only int getters, getCode6 through getCode45, forty in all with no gaps. Nothing here
 * computes a value, so every number comes from the implementing class.
 */
package shape;

/**
 * ShapeView 属性下标（getCodeN 返回下标 N）
 */
public interface ShapeAttributes {
    /**
     * The sequence starts at 6, so there is no getter here for indexes below 6.
     */
    int getCode6();
    int getCode7();
    int getCode8();
    int getCode9();
    int getCode10();
    int getCode11();
    int getCode12();
    int getCode13();
    int getCode14();
    int getCode15();
    int getCode16();
    int getCode17();
    int getCode18();
    int getCode19();
    int getCode20();
    int getCode21();
    int getCode22();
    int getCode23();
    int getCode24();
    int getCode25();
    int getCode26();
    int getCode27();
    int getCode28();
    int getCode29();
    int getCode30();
    int getCode31();
    int getCode32();
    int getCode33();
    int getCode34();
    int getCode35();
    int getCode36();
    int getCode37();
    int getCode38();
    int getCode39();
    int getCode40();
    int getCode41();
    int getCode42();
    int getCode43();
    int getCode44();
    int getCode45();
}
