package seldenor.qb;

public final class R {
    public static final class array {
        public static final int launch_item_labels=0x7f060001;
        public static final int launch_items=0x7f060000;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int homu2=0x7f020000;
        public static final int ic_from=0x7f020001;
        public static final int ic_sub=0x7f020002;
        public static final int ic_time=0x7f020003;
        public static final int ic_to=0x7f020004;
        public static final int ic_txt=0x7f020005;
        public static final int icon=0x7f020006;
        public static final int iconqb=0x7f020007;
        public static final int qb001=0x7f020008;
        public static final int qb002=0x7f020009;
        public static final int qb003=0x7f02000a;
        public static final int qb004=0x7f02000b;
        public static final int qb005=0x7f02000c;
        public static final int qb006=0x7f02000d;
        public static final int qb007=0x7f02000e;
        public static final int qb009=0x7f02000f;
        public static final int qb010=0x7f020010;
        public static final int qb110=0x7f020011;
        public static final int qbb=0x7f020012;
    }
    public static final class id {
        public static final int Button01=0x7f08001a;
        public static final int Button02=0x7f08001b;
        public static final int ImageView01=0x7f080017;
        public static final int ImageView02=0x7f08000f;
        public static final int ImageView03=0x7f08000c;
        public static final int ImageView04=0x7f080012;
        public static final int TableRow01=0x7f08000e;
        public static final int TableRow02=0x7f08000b;
        public static final int TableRow03=0x7f080011;
        public static final int TextView02=0x7f080010;
        public static final int TextView03=0x7f08000d;
        public static final int TextView04=0x7f080013;
        public static final int ad=0x7f08000a;
        public static final int horizontalScrollView1=0x7f080001;
        public static final int imageButton1=0x7f080002;
        public static final int imageButton2=0x7f080003;
        public static final int imageButton3=0x7f080004;
        public static final int imageButton4=0x7f080005;
        public static final int imageButton5=0x7f080006;
        public static final int imageButton6=0x7f080007;
        public static final int imageButton7=0x7f080008;
        public static final int imageButton9=0x7f080009;
        public static final int imageView1=0x7f080015;
        public static final int ll=0x7f080000;
        public static final int tableRow1=0x7f080014;
        public static final int textView1=0x7f080016;
        public static final int textView2=0x7f080018;
        public static final int textView3=0x7f080019;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int news=0x7f030001;
    }
    public static final class raw {
        public static final int qb1=0x7f050000;
        public static final int qb10=0x7f050001;
        public static final int qb2=0x7f050002;
        public static final int qb3=0x7f050003;
        public static final int qb4=0x7f050004;
        public static final int qb6=0x7f050005;
        public static final int qb7=0x7f050006;
        public static final int qb9=0x7f050007;
    }
    public static final class string {
        public static final int app_name=0x7f070001;
        public static final int from=0x7f070009;
        public static final int hello=0x7f070000;
        public static final int link1=0x7f070005;
        public static final int link2=0x7f070006;
        public static final int link3=0x7f070007;
        public static final int news1=0x7f070002;
        public static final int news2=0x7f070003;
        public static final int news3=0x7f070004;
        public static final int time=0x7f070008;
        public static final int to=0x7f07000a;
    }
    public static final class xml {
        public static final int view=0x7f040000;
        public static final int widget=0x7f040001;
        public static final int widget_settings=0x7f040002;
    }
}
